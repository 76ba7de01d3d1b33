/*
 * Binds the fragment_empty_list layout, whose root must be a RelativeLayout. Both inflate
 * overloads end in bind, which only casts the root and keeps no child views.
 */
package app.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/fragment_empty_list.xml: the root and the views its callers use.
 */
public final class OtpCallback implements ViewBinding {

    private final RelativeLayout rootView;


    private OtpCallback(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OtpCallback inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OtpCallback inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false still lets the inflater build layout params
        // from it. The view is added by hand only when attachToParent is true, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpCallback bind(View rootView) {
        return new OtpCallback((RelativeLayout) rootView);
    }
}
