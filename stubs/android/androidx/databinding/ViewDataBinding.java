// Stand-in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime is not served here).
// Only the members the app's bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;

    /**
     * This stub drops bindingComponent. The library keeps it on the binding for the generated code
     * to use.
     */
    protected ViewDataBinding(View root, Object bindingComponent) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Runs the pending bindings now. */
    protected void requestRebind() {
        // The library does not run bindings inside requestRebind. It only marks a rebind as
        // pending and posts it to run on the next frame, so this stub's immediate call changes
        // when views see new values.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void setRootTag(View view) {
        // This stub sets the view's plain tag, which overwrites any tag the app put there. The
        // library stores the binding under its own dataBinding tag key instead.
        view.setTag(this);
    }

    /** Slot 0 holds the root; each view whose id is in viewsWithIds goes to its slot. */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        // This stub maps views only by id. The library also fills slots from the layout and
        // binding_ tags that the generated layouts carry, so a view that is reachable only by tag
        // stays null here.
        int index = viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index > 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
