/*
 * Builds the typed view fields for one category row by mapping ids into an array. It then ties the
 * binding to its root and schedules a first pass that leaves nothing pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalsatro.electronic.billing.R;

/**
 * Data binding of layout/item_category.xml (an image row with a delete button); it has no
 * variables, so executeBindings only clears the dirty state.
 */
public final class CategoryItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the array index at which mapBindings stores that view; index 0 is left
        // unmapped, which is why the constructor asks for size 4.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.delete_button, 3);
    }

    public final RelativeLayout itemLayout;
    public final AppCompatImageView imageView;
    public final AppCompatImageView deleteButton;
    /**
     * Starts at -1 so hasPendingBindings reports true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public CategoryItemBinding(View root) {
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        super(root, null);
        itemLayout = (RelativeLayout) bindings[1];
        imageView = (AppCompatImageView) bindings[2];
        deleteButton = (AppCompatImageView) bindings[3];
        setRootTag(root);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
