package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class WebContentBindingImpl extends WebContentBinding
{

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    /**
     * H zeroes the dirty flag while holding the instance lock.
     */
    @Override
    public final void H()
    {
        synchronized (this)
        {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean I()
    {

        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    static 
    {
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
    
    public WebContentBindingImpl(Object obj, View view, RelativeLayout toolbarLayout, 
                                 LinearLayout searchLayout, LinearLayout fileLayout, LinearLayout mapLayout, 
                                 RelativeLayout loadLayout, LinearLayout sortLayout, RelativeLayout errorLayout, 
                                 RelativeLayout errorLayout2, LinearLayout actionLayout, WebView webView) {
        // Arguments pass through by position. The parameter named mapLayout fills the base
        // imageLayout, errorLayout2 fills infoLayout, and actionLayout fills mapLayout.
        super(obj, view, toolbarLayout, searchLayout, fileLayout, mapLayout, loadLayout, sortLayout, errorLayout, errorLayout2, actionLayout, webView);
    }

}
