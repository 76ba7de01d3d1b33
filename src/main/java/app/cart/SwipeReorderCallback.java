/*
 * Drives drag reordering of three lists through ItemTouchHelper. When a drag moves a row, the two
 * adapter positions are swapped in the target screen's backing list, chosen by kind, and the
 * adapter is told the item moved, so the data and the display stay in step. Movement flags are one
 * constant for every kind, and a swipe does nothing beyond checking its argument.
 */
package app.cart;

import checks.NullChecks;
import androidx.recyclerview.widget.RecyclerView;

import app.product.category.CategoryProductsFragment;
import com.zalsatro.electronic.billing.activity.home.CategorySequenceList;
import com.zalsatro.electronic.billing.activity.home.SubCategorySequenceList;

import java.util.Collections;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class SwipeReorderCallback extends ItemTouchHelper.Callback {
    // selects which screen's list is reordered: 0 categories, 1 sub categories, otherwise products
    public final int kind;
    /**
     * A CategorySequenceList for kind 0, a SubCategorySequenceList for kind 1 and a
     * CategoryProductsFragment otherwise; it is cast on each move.
     */
    public final Object target;
    private int cachedMaxScrollSpeed;

    public SwipeReorderCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        cachedMaxScrollSpeed = -1;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        switch (this.kind) {
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                // The same flag value is returned for every kind and every holder.
                return 196611;
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Always returns true, telling ItemTouchHelper the move was applied.
        move(recyclerView, viewHolder, viewHolder2);
        return true;
    }

    /**
     * The target's list is changed before notifyItemMoved, so the adapter sees the new order when
     * it rebinds the moved rows.
     */
    private void move(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                int from = viewHolder.getAdapterPosition();
                int to = viewHolder2.getAdapterPosition();
                // The two positions are read from the dragged holder and the target holder at call
                // time and exchanged in place.
                Collections.swap(((CategorySequenceList) this.target).categories, from, to);
                RecyclerView.Adapter baseTask = recyclerView.getAdapter();
                NullChecks.checkNotNull(baseTask);
                baseTask.notifyItemMoved(from, to);
                return;
            case 1:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                int from2 = viewHolder.getAdapterPosition();
                int to2 = viewHolder2.getAdapterPosition();
                Collections.swap(((SubCategorySequenceList) this.target).subCategories, from2, to2);
                RecyclerView.Adapter baseTask2 = recyclerView.getAdapter();
                NullChecks.checkNotNull(baseTask2);
                baseTask2.notifyItemMoved(from2, to2);
                return;
            default:
                NullChecks.checkNotNullParameter(recyclerView, "recyclerView");
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                int from3 = viewHolder.getAdapterPosition();
                int to3 = viewHolder2.getAdapterPosition();
                Collections.swap(((CategoryProductsFragment) this.target).products, from3, to3);
                RecyclerView.Adapter baseTask3 = recyclerView.getAdapter();
                NullChecks.checkNotNull(baseTask3);
                baseTask3.notifyItemMoved(from3, to3);
                return;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        switch (this.kind) {
            default:
                NullChecks.checkNotNullParameter(viewHolder, "viewHolder");
                return;
        }
    }
}
