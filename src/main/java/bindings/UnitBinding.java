/*
 * Inflates the edit-unit layout and keeps its views, each found by id once, in final fields for
 * the edit screen. inflate inflates the view unattached and adds the root to the parent itself
 * when asked. It then calls bind, which performs every lookup and cast in one constructor call.
 * The root view must itself be a RelativeLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/activity_edit_unit.xml: the root and the views its callers use.
 */
public final class UnitBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout backLayout;
    public final RelativeLayout cancelLayout;
    public final MaterialTextView closeText;
    public final RelativeLayout deleteLayout;
    public final RelativeLayout doneLayout;
    public final RelativeLayout footerLayout;
    public final TextInputEditText nameEdit;
    public final RelativeLayout nameLayout;
    public final RelativeLayout saveLayout;
    public final RelativeLayout submitLayout;
    public final MaterialTextView titleText;
    /**
     * Bound from the name_edit id, so this field and nameEdit refer to one and the same input
     * view.
     */
    public final TextInputEditText nameInput;

    /**
     * Only bind calls this, passing the views in field order.
     */
    private UnitBinding(RelativeLayout rootView, RelativeLayout backLayout, RelativeLayout cancelLayout, MaterialTextView closeText, RelativeLayout deleteLayout, RelativeLayout doneLayout, RelativeLayout footerLayout, TextInputEditText nameEdit, RelativeLayout nameLayout, RelativeLayout saveLayout, RelativeLayout submitLayout, MaterialTextView titleText, TextInputEditText nameInput) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.cancelLayout = cancelLayout;
        this.closeText = closeText;
        this.deleteLayout = deleteLayout;
        this.doneLayout = doneLayout;
        this.footerLayout = footerLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.saveLayout = saveLayout;
        this.submitLayout = submitLayout;
        this.titleText = titleText;
        this.nameInput = nameInput;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UnitBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root is inflated free of any container and left unattached.
        return inflate(inflater, null, false);
    }

    public static UnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater; the root is added at most once, below, and
        // attachToParent set with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_edit_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnitBinding bind(View rootView) {
        // Each findViewById result is cast to its field's type: a missing id yields a null field,
        // while a view of another class throws ClassCastException during bind.
        return new UnitBinding((RelativeLayout) rootView,
                (RelativeLayout) rootView.findViewById(R.id.back_layout),
                (RelativeLayout) rootView.findViewById(R.id.cancel_layout),
                (MaterialTextView) rootView.findViewById(R.id.close_text),
                (RelativeLayout) rootView.findViewById(R.id.delete_layout),
                (RelativeLayout) rootView.findViewById(R.id.done_layout),
                (RelativeLayout) rootView.findViewById(R.id.footer_layout),
                (TextInputEditText) rootView.findViewById(R.id.name_edit),
                (RelativeLayout) rootView.findViewById(R.id.name_layout),
                (RelativeLayout) rootView.findViewById(R.id.save_layout),
                (RelativeLayout) rootView.findViewById(R.id.submit_layout),
                (MaterialTextView) rootView.findViewById(R.id.title_text),
                (TextInputEditText) rootView.findViewById(R.id.name_edit)); // the one field the edit screen fills and saves
    }
}
