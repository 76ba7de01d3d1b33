/*
 * Binds a card layout whose views are located once in the constructor but which has no bound
 * variables. The constructor maps the views, clears the root tag and marks the binding dirty
 * before requesting a rebind. executeBindings then only clears that flag, and hasPendingBindings
 * reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public final class CardBinding extends BaseBinding {

    // Maps view ids to their slot in the array returned by K.
    public static final SparseIntArray viewIdToIndex;

    static {
        // No id maps to slot 0, which the constructor reads as a CardView.
        viewIdToIndex = new SparseIntArray();

        viewIdToIndex.put(2131296446, 1);
        viewIdToIndex.put(2131296854, 2);
        viewIdToIndex.put(2131297012, 3);
        viewIdToIndex.put(2131296998, 4);
        viewIdToIndex.put(2131296997, 5);
        viewIdToIndex.put(2131297309, 6);
        viewIdToIndex.put(2131296984, 7);
        viewIdToIndex.put(2131296983, 8);
        viewIdToIndex.put(2131297310, 9);
        viewIdToIndex.put(2131296990, 10);
        viewIdToIndex.put(2131296989, 11);
        viewIdToIndex.put(2131297311, 12);
        viewIdToIndex.put(2131296979, 13);
        viewIdToIndex.put(2131296977, 14);
        viewIdToIndex.put(2131297312, 15);
        viewIdToIndex.put(2131296986, 16);
        viewIdToIndex.put(2131296985, 17);
        viewIdToIndex.put(2131297313, 18);
        viewIdToIndex.put(2131296981, 19);
        viewIdToIndex.put(2131296980, 20);
        viewIdToIndex.put(2131297314, 21);
        viewIdToIndex.put(2131296999, 22);
        viewIdToIndex.put(2131297000, 23);
        viewIdToIndex.put(2131297315, 24);
        viewIdToIndex.put(2131296993, 25);
        viewIdToIndex.put(2131296992, 26);
        viewIdToIndex.put(2131297316, 27);
        viewIdToIndex.put(2131296995, 28);
        viewIdToIndex.put(2131296996, 29);
        viewIdToIndex.put(2131297317, 30);

            // Slot 32 below is the highest, so the constructor sizes the array at 33 to cover
            // slots 0 through 32.
            viewIdToIndex.put(2131296590, 31);

            viewIdToIndex.put(2131296540, 32);
    }

    /**
     * Starts with every bit set; the constructor replaces it with 1, and only executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public CardBinding(@NonNull View view) {
        super(view, null);

        // A view id that is missing from the map gets no slot, so its view is not reachable
        // through the returned array.
        Object[] ids = mapBindings(view, 33, viewIdToIndex);

        ((androidx.cardview.widget.CardView)ids[0]).setTag(null);
        setRootTag(view);
        // Writes to dirtyFlags happen under the instance lock, matching the read in
        // hasPendingBindings.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        
        // Called after the flag is set, so the scheduled executeBindings finds pending work and
        // clears it.
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            if(dirtyFlags == 0) {
        return false;
            }
        }
        return true;

    }

}
