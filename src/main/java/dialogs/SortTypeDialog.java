/*
 * Shows the sort orders in a RecyclerView inside an AlertDialog. The constructor turns every
 * AppInfo constant, in declaration order, into a row. SelectableFilterAdapter draws the rows with
 * selected marked and reports taps back through onSortItemClick.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.filter.SelectableFilterAdapter;
import app.filter.SelectionCallbackHost;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import model.AppInfo;

/**
 * Sort order picker of the file-manager details screen: the orders under their group titles (name,
 * size, time), the current one marked; the picked order goes to callback and the dialog closes.
 */
public final class SortTypeDialog extends DialogFragment implements SelectionCallbackHost {
    public final AppInfo selected;
    public final Function1 callback;
    /** The rows: Pair(order, isGroupTitle). */
    public final ArrayList items = new ArrayList();

    public SortTypeDialog(AppInfo selected, Function1 callback) {
        this.selected = selected;
        this.callback = callback;
        for (AppInfo order : AppInfo.values()) {
            // Only NAME, SIZE and TIME are flagged as group titles; all other constants are plain
            // rows.
            boolean title = order == AppInfo.NAME || order == AppInfo.SIZE || order == AppInfo.TIME;
            items.add(new Pair(order, title));
        }
    }

    @Override
    public void onSortItemClick(int position) {
        // The adapter position indexes items directly, so the rows must stay in the order built
        // above. The callback runs before the dialog closes.
        callback.invoke(((Pair) items.get(position)).getFirst());
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new SelectableFilterAdapter(items, this, selected));
        return new AlertDialog.Builder(requireContext()).setView(list).create();
    }
}
