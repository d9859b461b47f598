/*
 * RecyclerView adapter that shows label/value pairs as rows. Each row is inflated from item_info
 * through data binding, and its binding is kept in an InfoViewHolder for reuse.
 */
package app.infodevice;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemInfoBinding;
import kotlin.Pair;

import com.utils.antivirustoolkit.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InfoAdapter extends RecyclerView.Adapter {

   /**
    * Held as given, not copied; changes to the list need a notify call before the rows update.
    */
   public final List items;


   public InfoAdapter(List dataSet) {
      super();
      this.items = dataSet;
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      InfoViewHolder holder = (InfoViewHolder)viewHolder;
      // Each item must be a Pair whose first and second values are CharSequences, or the casts
      // below throw.
      Pair item = (Pair)this.items.get(position);
      ItemInfoBinding binding = holder.binding;
      binding.labelText.setText((CharSequence)item.getFirst());
      TextView valueText = binding.valueText;
      valueText.setText((CharSequence)item.getSecond());
      // Health and status values are highlighted
      int colorRes = (!Intrinsics.areEqual(item.getFirst(), "Health") && !Intrinsics.areEqual(item.getFirst(), "Status")) ? R.color.colorTextDark : R.color.colorTextSuccess;
      // For example, ("Health", "Good") is drawn in colorTextSuccess, while a row with any other
      // label, such as "Model", uses colorTextDark.
      valueText.setTextColor(valueText.getResources().getColor(colorRes));
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView attaches the row view itself.
      ItemInfoBinding binding = (ItemInfoBinding)DataBindingUtil.inflate(inflater, R.layout.item_info, parent, false, DataBindingUtil.getDefaultComponent());
      return new InfoViewHolder(binding);
   }
}
