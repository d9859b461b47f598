/*
 * ViewHolder that keeps a row's binding so that binding does not look up views again.
 */
package app.infodevice;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemInfoBinding;

public final class InfoViewHolder extends RecyclerView.ViewHolder {

   public final ItemInfoBinding binding;


   public InfoViewHolder(ItemInfoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
