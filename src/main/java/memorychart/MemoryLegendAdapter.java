/*
 * Both halves of each pair are shown through String.valueOf. The label is therefore the
 * MemoryType's enum name, since MemoryType does not override toString, and a null component shows
 * as "null". Rows reuse the shared item_info layout and InfoViewHolder and reach their text views
 * through its binding.
 */
package memorychart;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.List;

import app.infodevice.InfoViewHolder;
import bindings.ItemInfoBinding;
import kotlin.Pair;

/** The memory screen's legend: one row per storage category (Pair of MemoryType and size text). */
public final class MemoryLegendAdapter extends RecyclerView.Adapter<InfoViewHolder> {
    /**
     * Held by reference; the owner must notify the adapter after changing the list.
     */
    public final List<? extends Pair<?, ?>> items;

    public MemoryLegendAdapter(List<? extends Pair<?, ?>> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_info,
                parent, false);
        return new InfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        Pair<?, ?> item = items.get(position);
        holder.binding.labelText.setText(String.valueOf(item.getFirst()));
        holder.binding.valueText.setText(String.valueOf(item.getSecond()));
    }
}
