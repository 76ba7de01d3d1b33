/*
 * Holds one category row's inflated binding for a RecyclerView, alongside the adapter that created
 * the holder.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CategoryItemBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;
    public final MultiTypeAdapter owner;

    public BindingViewHolder(MultiTypeAdapter multiTypeAdapter, CategoryItemBinding itemBinding) {
        // The root view of the binding becomes this holder's itemView.
        super(itemBinding.getRoot());
        this.owner = multiTypeAdapter;
        this.binding = itemBinding;
    }
}
