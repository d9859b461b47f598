/*
 * Handles clicks for an AppFilterDialog, with the branch picked by the type given at construction.
 * Both branches work on the dialog's items list of label/flag pairs. One branch rebuilds that list
 * from labels with every flag set and refreshes the dialog's adapter. The other branch reads the
 * flagged labels out of the list, passes them to the dialog's resultCallback and then dismisses
 * the dialog.
 */
package app.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {

    public final int type;
    public final AppFilterDialog owner;

    public FilterClickListener(AppFilterDialog dialog, int type) {
        this.type = type;
        this.owner = dialog;
    }

    // Type 0 selects every label; any other type hands back the selected labels and closes the dialog.
    @Override
    public final void onClick(View view) {
        AppFilterDialog dialog = this.owner;
        switch(type) {
            case 0: {
                // The list is cleared first, so when labels is null the dialog ends up with no
                // items at all.
                dialog.items.clear();
                List labels = dialog.labels;
                if (labels != null) {
                    for (String label : (List<String>) labels) {
                        ArrayList items = dialog.items;
                        items.add(new Pair(label, true));
                    }
                }

                RecyclerView.Adapter adapter = dialog.adapter;
                // A missing adapter throws only after items has already been rebuilt.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                adapter.notifyDataSetChanged();
                return;
            }
            default: {
                ArrayList selectedLabels = new ArrayList();
                ArrayList items = dialog.items;
                ArrayList selectedItems = new ArrayList();

                for(Object item : items) {
                    // Each flag is unboxed directly, so a pair with a null second value throws
                    // here.
                    if ((Boolean)((Pair)item).getSecond()) {
                        selectedItems.add(item);
                    }
                }

                // Example: items (A,true), (B,false), (C,true) give the list [A, C]; when nothing
                // is flagged, an empty list is still passed to the callback.
                for (Pair item : (ArrayList<Pair>) selectedItems) {
                    selectedLabels.add(item.getFirst());
                }

                dialog.resultCallback.invoke(selectedLabels);
                dialog.dismiss();
                return;
            }
        }
    }
}
