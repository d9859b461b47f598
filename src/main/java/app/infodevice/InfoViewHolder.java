package app.infodevice;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemInfoBinding;

public final class InfoViewHolder extends RecyclerView.ViewHolder {

   /**
    * The only view type. Every row uses this holder.
    */
   public static final int VIEW_TYPE = 0;
   public final ItemInfoBinding binding;


   public InfoViewHolder(ItemInfoBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
