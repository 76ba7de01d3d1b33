/*
 * Binds the add sub-category screen's views so code can reach them as typed fields instead of
 * looking them up by id. inflate builds the layout and calls bind, which finds each view and
 * passes it to the private constructor. The constructor hands the form views up to
 * FormLayoutBinding and also keeps them in its own fields. As a result, callers that hold the
 * object as a FormLayoutBinding and callers that use the fields here work on the same view
 * objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import app.databinding.FormLayoutBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/activity_add_subcategory.xml: the root and the views its callers use.
 * The category callbacks read it as the FormLayoutBinding it extends (category spinner and form).
 */
public final class ActivityAddSubcategoryBinding extends FormLayoutBinding implements ViewBinding {

    /**
     * getRoot returns this view, and it is the same object as rootLayout.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout bottomLayout;
    /**
     * buttonsLayout, listLayout and progressLayout are kept only in this class; the superclass
     * call is never given them.
     */
    public final RelativeLayout buttonsLayout;
    public final MaterialTextView captionText;
    public final RelativeLayout dialogLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final MaterialTextView hintText;
    public final TextInputEditText inputEdit;
    public final RelativeLayout listLayout;
    public final RelativeLayout overlayLayout;
    public final RelativeLayout progressLayout;
    public final RelativeLayout rootLayout;
    public final MaterialTextView titleText;

    private ActivityAddSubcategoryBinding(RelativeLayout rootView, RelativeLayout bottomLayout, RelativeLayout buttonsLayout, MaterialTextView captionText, RelativeLayout dialogLayout, RelativeLayout footerLayout, RelativeLayout headerLayout, MaterialTextView hintText, TextInputEditText inputEdit, RelativeLayout listLayout, RelativeLayout overlayLayout, RelativeLayout progressLayout, RelativeLayout rootLayout, MaterialTextView titleText, Spinner spinner, LinearLayout formLayout) {
        // spinner and formLayout are passed only to the superclass; this class has no fields of
        // its own for them.
        super(rootView, dialogLayout, spinner, formLayout, titleText, hintText, inputEdit, bottomLayout, captionText, overlayLayout, rootLayout, headerLayout, footerLayout);
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.buttonsLayout = buttonsLayout;
        this.captionText = captionText;
        this.dialogLayout = dialogLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.inputEdit = inputEdit;
        this.listLayout = listLayout;
        this.overlayLayout = overlayLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAddSubcategoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so layout attributes that need a parent are not applied to the
        // root.
        return inflate(inflater, null, false);
    }

    public static ActivityAddSubcategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so bind always receives the
        // layout's own root rather than the parent; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_subcategory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddSubcategoryBinding bind(View rootView) {
        // findViewById returns null for an id the layout lacks, and a view of the wrong type fails
        // its cast with ClassCastException here. The root itself must be a RelativeLayout, so ids
        // and types must match activity_add_subcategory.xml.
        return new ActivityAddSubcategoryBinding((RelativeLayout) rootView,
                (RelativeLayout) rootView.findViewById(R.id.bottom_layout),
                (RelativeLayout) rootView.findViewById(R.id.buttons_layout),
                (MaterialTextView) rootView.findViewById(R.id.caption_text),
                (RelativeLayout) rootView.findViewById(R.id.dialog_layout),
                (RelativeLayout) rootView.findViewById(R.id.footer_layout),
                (RelativeLayout) rootView.findViewById(R.id.header_layout),
                (MaterialTextView) rootView.findViewById(R.id.hint_text),
                (TextInputEditText) rootView.findViewById(R.id.input_edit),
                (RelativeLayout) rootView.findViewById(R.id.list_layout),
                (RelativeLayout) rootView.findViewById(R.id.overlay_layout),
                (RelativeLayout) rootView.findViewById(R.id.progress_layout),
                (RelativeLayout) rootView, // rootLayout: the screen setContentView shows
                (MaterialTextView) rootView.findViewById(R.id.title_text),
                (Spinner) rootView.findViewById(R.id.type_spinner),
                (LinearLayout) rootView.findViewById(R.id.linear_layout_0d3));
    }
}
