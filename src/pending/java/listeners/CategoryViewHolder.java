package listeners;

import databinding.CategoryItemBinding;

import x0.g0_2;

/**
 * Holder for category image rows; keeps the owning adapter so a bound row can reach its list and
 * host.
 */
public final class CategoryViewHolder extends g0_2 {

    public final CategoryItemBinding binding;

    public final MultiTypeAdapter adapter;

    public CategoryViewHolder(MultiTypeAdapter multiTypeAdapter, CategoryItemBinding binding) {

        this.adapter = multiTypeAdapter;
        super(binding.root);
        this.binding = binding;

    }
}
