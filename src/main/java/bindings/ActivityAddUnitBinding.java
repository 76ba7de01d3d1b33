/*
 * Inflates the add-unit layout and looks up its views by id once, keeping them in final fields so
 * callers reach them without repeated searches. inflate never lets the inflater attach the view.
 * It adds the root to the parent itself when asked, then hands the root to bind. bind does every
 * lookup and cast in a single constructor call, and the root view must itself be a RelativeLayout.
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
 * View binding of layout/activity_add_unit.xml: the root and the views its callers use.
 */
public final class ActivityAddUnitBinding implements ViewBinding {

    /**
     * Held privately and returned through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout baseUnitLayout;
    public final MaterialTextView cancelButton;
    public final RelativeLayout conversionLayout;
    public final RelativeLayout descriptionLayout;
    public final RelativeLayout nameLayout;
    public final RelativeLayout pricingLayout;
    public final RelativeLayout rootLayout;
    public final MaterialTextView saveButton;
    public final RelativeLayout statusLayout;
    public final MaterialTextView titleText;
    public final TextInputEditText unitNameInput;

    /**
     * Private, so instances come only from bind, which passes every view already found and cast.
     */
    private ActivityAddUnitBinding(RelativeLayout rootView, RelativeLayout baseUnitLayout, MaterialTextView cancelButton, RelativeLayout conversionLayout, RelativeLayout descriptionLayout, RelativeLayout nameLayout, RelativeLayout pricingLayout, RelativeLayout rootLayout, MaterialTextView saveButton, RelativeLayout statusLayout, MaterialTextView titleText, TextInputEditText unitNameInput) {
        this.rootView = rootView;
        this.baseUnitLayout = baseUnitLayout;
        this.cancelButton = cancelButton;
        this.conversionLayout = conversionLayout;
        this.descriptionLayout = descriptionLayout;
        this.nameLayout = nameLayout;
        this.pricingLayout = pricingLayout;
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.statusLayout = statusLayout;
        this.titleText = titleText;
        this.unitNameInput = unitNameInput;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityAddUnitBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityAddUnitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the root is added at most once,
        // below, and only when attachToParent is set; that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddUnitBinding bind(View rootView) {
        // A cast lets a null from findViewById pass through, so a missing id leaves a null field
        // rather than failing here, while a view of another class throws ClassCastException at
        // once.
        return new ActivityAddUnitBinding((RelativeLayout) rootView,
                (RelativeLayout) rootView.findViewById(R.id.base_unit_layout),
                (MaterialTextView) rootView.findViewById(R.id.cancel_button),
                (RelativeLayout) rootView.findViewById(R.id.conversion_layout),
                (RelativeLayout) rootView.findViewById(R.id.description_layout),
                (RelativeLayout) rootView.findViewById(R.id.name_layout),
                (RelativeLayout) rootView.findViewById(R.id.pricing_layout),
                (RelativeLayout) rootView.findViewById(R.id.root_layout),
                (MaterialTextView) rootView.findViewById(R.id.save_button),
                (RelativeLayout) rootView.findViewById(R.id.status_layout),
                (MaterialTextView) rootView.findViewById(R.id.title_text),
                (TextInputEditText) rootView.findViewById(R.id.unit_name_input));
    }
}
