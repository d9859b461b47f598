/*
 * Binds each FileDirItem in items to a row inflated from item_junk_result, with the name in title
 * and the formatted size in subtitle. The list is held, not copied, so later changes show only
 * after the adapter is notified. Views are looked up with findViewById on every bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.ArrayList;

import models.FileDirItem;
import utils.SizeFormatter;

/** The cleaned files on the junk success screen, with their sizes. */
public final class CleanedFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;

    public CleanedFilesAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_result, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to create
        // one.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileDirItem item = (FileDirItem) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(item.name);
        ((TextView) holder.itemView.findViewById(R.id.subtitle)).setText(SizeFormatter.formatSize(item.size));
    }
}
