/*
 * RecyclerView adapter over a list of string pairs, which serves both the statistics list and the
 * findings list of the result screen. Each row binds the pair's first string as its name and the
 * second as its description.
 */
package antivirusresult;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import bindings.ItemAntivirusResultBinding;
import kotlin.Pair;

/**
 * Rows of the antivirus result screen, each a name over a description.
 */
public final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.Holder> {
    /**
     * Held by reference and not copied, so the item count and bound text follow whatever this list
     * holds when RecyclerView asks.
     */
    public final List<Pair<String, String>> rows;

    public ResultAdapter(List<Pair<String, String>> rows) {
        this.rows = rows;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new Holder(ItemAntivirusResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // RecyclerView supplies the position, and it always stays below getItemCount.
        Pair<String, String> row = rows.get(position);
        holder.binding.resultName.setText(row.getFirst());
        holder.binding.resultDescription.setText(row.getSecond());
    }

    @Override
    public int getItemCount() {
        // The row count is read fresh from the held list on each call.
        return rows.size();
    }

    /**
     * Keeps the row's binding so that binding a row needs no view lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemAntivirusResultBinding binding;

        Holder(ItemAntivirusResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
