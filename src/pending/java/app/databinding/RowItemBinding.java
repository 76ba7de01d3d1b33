package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class RowItemBinding extends WebContentBinding {
    public long diffFlags;
    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    @Override
    public final void H() {
        synchronized (this) {
            this.diffFlags = 0;
        }
    }

    @Override
    public final boolean I() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 set during construction.
            if (this.diffFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        viewIds.put(2131297253, 1);
        viewIds.put(2131296397, 2);
        viewIds.put(2131297144, 3);
        viewIds.put(2131297336, 4);
        viewIds.put(2131296617, 5);
        viewIds.put(2131297075, 6);
        viewIds.put(2131297295, 7);
        viewIds.put(2131297077, 8);
        viewIds.put(2131296424, 9);
        viewIds.put(2131296706, 10);
        viewIds.put(2131296749, 11);
        viewIds.put(2131297335, 12);
        viewIds.put(2131297094, 13);
        viewIds.put(2131297076, 14);
        viewIds.put(2131296745, 15);
        viewIds.put(2131296795, 16);
        viewIds.put(2131296744, 17);
        viewIds.put(2131296678, 18);
        viewIds.put(2131296677, 19);
        viewIds.put(2131297020, 20);
        viewIds.put(2131297019, 21);
    }

    public RowItemBinding(View view) {
        this(view, androidx.databinding.f_2.K(view, 22, viewIds));
    }

    private RowItemBinding(View view, Object[] objArr) {
        // Slot 0 is the root, which gets its tag cleared below; the other slots not passed here
        // are unused by this class.
        super(null, view, (RelativeLayout) objArr[2], (LinearLayout) objArr[5], (LinearLayout) objArr[18], (LinearLayout) objArr[10], null, (LinearLayout) objArr[20], (RelativeLayout) objArr[6], (RelativeLayout) objArr[14], (LinearLayout) objArr[12], (WebView) objArr[4]);
        this.diffFlags = -1;
        ((RelativeLayout) objArr[0]).setTag(null);
        M(view);
        synchronized (this) {
            this.diffFlags = 1;
        }
        L();
    }
}
