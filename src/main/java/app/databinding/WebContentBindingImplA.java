/*
 * Binding for the web-content layout, with no expressions to evaluate. It gathers the layout's
 * views into an indexed array, hands ten of them to WebContentBinding, and tracks only whether a
 * rebind is pending. Construction marks the binding dirty and requests a rebind. executeBindings
 * then clears the flag and hasPendingBindings reads it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class WebContentBindingImplA extends WebContentBinding
{

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so 21 entries
     * need 22 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public WebContentBindingImplA(View view) {
        // mapBindings walks the view tree and returns 22 slots, with each view whose id appears in
        // sViewsWithIds placed at its mapped index.
        this(view, mapBindings(view, 22, sViewsWithIds));
    }
    
    // The indices into bindings are the ones given in sViewsWithIds.
    private WebContentBindingImplA(View view, Object[] bindings) {
        // Slots reach the fields by position: 2 toolbarLayout, 5 searchLayout, 18 fileLayout, 10
        // imageLayout, 20 sortLayout, 6 errorLayout, 14 infoLayout, 12 mapLayout and 4 webView.
        // loadLayout is passed as null, so it is null for every object of this class.
        super((Object)null, view, (RelativeLayout)bindings[2], (LinearLayout)bindings[5], 
              (LinearLayout)bindings[18], (LinearLayout)bindings[10], (RelativeLayout)null, (LinearLayout)bindings[20], 
              (RelativeLayout)bindings[6], (RelativeLayout)bindings[14], (LinearLayout)bindings[12], (WebView)bindings[4]);
        // Every bit is set first, then narrowed to 1 under the lock before requestRebind runs.
        mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        setRootTag(view);
        // The write is locked so that executeBindings and hasPendingBindings, which also lock, see a
        // consistent value.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this)
        {
            // No expressions are bound, so clearing the flag is the whole of a rebind.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this)
        {
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297253, 1);
        sViewsWithIds.put(2131296397, 2);
        sViewsWithIds.put(2131297144, 3);
        sViewsWithIds.put(2131297336, 4);
        sViewsWithIds.put(2131296617, 5);
        sViewsWithIds.put(2131297075, 6);
        sViewsWithIds.put(2131297295, 7);
        sViewsWithIds.put(2131297077, 8);
        sViewsWithIds.put(2131296424, 9);
        sViewsWithIds.put(2131296706, 10);
        sViewsWithIds.put(2131296749, 11);
        sViewsWithIds.put(2131297335, 12);
        sViewsWithIds.put(2131297094, 13);
        sViewsWithIds.put(2131297076, 14);
        sViewsWithIds.put(2131296745, 15);
        sViewsWithIds.put(2131296795, 16);
        sViewsWithIds.put(2131296744, 17);
        sViewsWithIds.put(2131296678, 18);
        sViewsWithIds.put(2131296677, 19);
        sViewsWithIds.put(2131297020, 20);
        sViewsWithIds.put(2131297019, 21);
    }
}
