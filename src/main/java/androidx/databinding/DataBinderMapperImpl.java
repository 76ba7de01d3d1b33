/*
 * Maps a layout id to its binding class: web_content gets WebContentBindingImplA and item_category
 * gets CategoryItemBinding, each built around the given root view. Any other layout id throws, and
 * the message carries that layout's resource name.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.WebContentBindingImplA;
import com.zalsatro.electronic.billing.R;
import databinding.CategoryItemBinding;

/**
 * The app's layout-to-binding table, which the data binding compiler generates in a Gradle build
 * (written out here); DataBindingUtil looks the binding up in it.
 */
final class DataBinderMapperImpl {

    private DataBinderMapperImpl() {
    }

    static ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.web_content) {
            return new WebContentBindingImplA(view);
        }
        if (layoutId == R.layout.item_category) {
            return new CategoryItemBinding(view);
        }
        throw new IllegalArgumentException("No data binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
