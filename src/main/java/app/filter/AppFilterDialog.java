/*
 * Keeps the folder filter's rows in items, a list that AppFilterAdapter shares, so a change to
 * items followed by a notify shows on screen. The rows start from labels in order, and each is
 * marked selected when selected holds its label. A row click flips that row through
 * onFilterItemClick. The two buttons hand the dialog to FilterClickListener with kind 0 or 1.
 */
package app.filter;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Folder filter of the file-manager details screen: one row per folder (label, selected), a
 * "select all" button and an apply button, which hands the selected labels to resultCallback.
 */
public final class AppFilterDialog extends DialogFragment implements FilterResultCallback {
    /** All folder labels offered. */
    public final List labels;
    /** The rows: Pair(label, selected). */
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;
    public final Function1 resultCallback;

    public AppFilterDialog(List labels, List selected, Function1 resultCallback) {
        this.labels = labels;
        this.resultCallback = resultCallback;
        for (Object label : labels) {
            // For example, labels [A, B, C] with selected [B] give (A,false), (B,true), (C,false).
            items.add(new Pair(label, selected.contains(label)));
        }
    }

    @Override
    public void onFilterItemClick(int position) {
        Pair item = (Pair) items.get(position);
        // Pair is immutable, so the row is replaced with its flag flipped, and (A,false) at 0
        // becomes (A,true).
        items.set(position, new Pair(item.getFirst(), !((Boolean) item.getSecond())));
        // adapter is assigned in onCreateDialog, so row clicks can only arrive after the dialog is
        // built.
        adapter.notifyItemChanged(position);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The adapter gets the same items list, not a copy.
        adapter = new AppFilterAdapter(items, this);
        list.setAdapter(adapter);
        Button selectAll = new Button(requireContext());
        selectAll.setText(android.R.string.selectAll);
        selectAll.setOnClickListener(new FilterClickListener(this, 0));
        Button apply = new Button(requireContext());
        apply.setText(android.R.string.ok);
        apply.setOnClickListener(new FilterClickListener(this, 1));
        content.addView(list);
        content.addView(selectAll);
        content.addView(apply);
        return new AlertDialog.Builder(requireContext()).setView(content).create();
    }
}
