/*
 * The selection is a separate list, begun as a copy of items, so items keeps the row order while
 * selected changes. Each click flips one file's membership, redraws that row and then calls
 * onToggle. toggleAll and selectedSize work on the same list, and JunkDetailsClickListener reads
 * selected directly. Membership tests go by FileDirItem equality, which is identity because
 * FileDirItem defines no equals, so a file counts as selected only if it is the very same object
 * as in items.
 */
package junk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.antivirustoolkit.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import models.FileDirItem;
import utils.SizeFormatter;

/**
 * The files of one junk category, all selected at first; a tap toggles a file. onToggle gets the
 * toggled file.
 */
public final class JunkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    public final List items;
    /**
     * Holds the same objects as items; after clicks its order is the order of toggling, not the
     * list order.
     */
    public final ArrayList selected;
    public final Function1 onToggle;

    public JunkAdapter(FragmentActivity activity, List items, Function1 onToggle) {
        this.activity = activity;
        this.items = items;
        // All files start selected; the copy lets selected be cleared without touching items.
        this.selected = new ArrayList(items);
        this.onToggle = onToggle;
    }

    /** Selects every file, or none when all are selected already. */
    public void toggleAll() {
        // When everything is selected, an empty list included (0 equals 0), the selection is
        // cleared. Otherwise it is rebuilt from items in list order, so a partial selection
        // becomes a full one.
        if (selected.size() == items.size()) {
            selected.clear();
        } else {
            selected.clear();
            selected.addAll(items);
        }
        // The whole list redraws because every checkbox may have changed.
        notifyDataSetChanged();
    }

    /** The total size of the selected files. */
    public long selectedSize() {
        // Sums FileDirItem.size over the selection, 0 when nothing is selected; for example, files
        // of 1200 and 800 give 2000.
        long size = 0L;
        for (Object item : selected) {
            size += ((FileDirItem) item).size;
        }
        return size;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_file, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FileDirItem item = (FileDirItem) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.title)).setText(item.name);
        ((TextView) view.findViewById(R.id.subtitle)).setText(SizeFormatter.formatSize(item.size));
        CheckBox check = view.findViewById(R.id.check);
        check.setVisibility(View.VISIBLE);
        // The tick is set from selected on every bind, so a recycled row never keeps another
        // file's state.
        check.setChecked(selected.contains(item));
        view.setOnClickListener(v -> {
            // remove returns false when the file was not selected, and then it is added, so one
            // click always flips membership.
            if (!selected.remove(item)) {
                selected.add(item);
            }
            // The position is looked up at click time rather than captured at bind time, so it
            // stays right if the list has shifted.
            notifyItemChanged(items.indexOf(item));
            // onToggle runs after the row is redrawn and gets the file, not its new state; it can
            // read selected to learn that.
            onToggle.invoke(item);
        });
    }
}
