/*
 * Holds the item_link binding of one licence row so LinkAdapter can fill its icon, title and url
 * views when binding.
 */
package about;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLinkBinding;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final ItemLinkBinding binding;

    public LinkViewHolder(ItemLinkBinding itemLinkBinding) {
        super(itemLinkBinding.getRoot());
        this.binding = itemLinkBinding;
    }
}
