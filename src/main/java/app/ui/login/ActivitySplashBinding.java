/*
 * Inflates the splash layout, or wraps a root that is already inflated, and keeps that root as the
 * binding's only view.
 */
package app.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.zalsatro.electronic.billing.R;

/**
 * View binding of layout/activity_splash.xml: the root and the views its callers use.
 */
public final class ActivitySplashBinding implements ViewBinding {

    private final RelativeLayout rootView;


    private ActivitySplashBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and is added by hand when attachToParent is true,
     * so parent must then be non-null.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout, so a layout whose root has another type throws
     * ClassCastException here.
     */
    public static ActivitySplashBinding bind(View rootView) {
        return new ActivitySplashBinding((RelativeLayout) rootView);
    }
}
