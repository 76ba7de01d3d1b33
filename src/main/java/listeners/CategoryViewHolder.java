/*
 * Holds one inflated category image row together with the adapter that created it. Binding code
 * reaches the adapter's items and host through this holder.
 */
package listeners;

import databinding.CategoryItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final CategoryItemBinding binding;

    public final MultiTypeAdapter adapter;

    public CategoryViewHolder(MultiTypeAdapter multiTypeAdapter, CategoryItemBinding binding) {

        super(binding.getRoot());
        this.adapter = multiTypeAdapter;
        this.binding = binding;

    }
}
