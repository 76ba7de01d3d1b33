package listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

/**
 * Holds one list row's view binding together with the adapter that created it.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final MultiTypeAdapter owner;

    public BindingViewHolder(MultiTypeAdapter multiTypeAdapter, ItemBinding itemBinding) {
        super(itemBinding.rootView);
        this.owner = multiTypeAdapter;
        this.binding = itemBinding;
    }
}
