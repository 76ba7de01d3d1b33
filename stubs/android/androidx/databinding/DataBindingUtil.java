// Stand-in for androidx.databinding.DataBindingUtil (androidx.databinding:databinding-runtime is not served here).
// As in the real library, the layout-to-binding table is the app's DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attachToParent is true, this stub binds only the parent's last child. The library
        // instead binds every child the inflation added, which is more than one view when the
        // layout has a merge root.
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) DataBinderMapperImpl.getDataBinder(view, layoutId);
    }
}
