/*
 * Abstract base passing a root view and argument to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

    public BaseBinding(View root, Object arg) {

        super(root, arg);

    }

}
