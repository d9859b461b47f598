/*
 * Rebuilds the categories LinearLayout from scratch for every junk map it receives, removing all
 * old rows first, so a null map leaves the list empty. Categories are visited in FileCategory
 * declaration order, not map order, and a category absent from the map gets no row. Each row's
 * click sends the category's enum name as the "type" argument to the details destination.
 */
package junk;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.junk.JunkFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.FileDirItem;
import scanning.FileCategory;
import utils.SizeFormatter;

/**
 * Shows the junk scan result on the junk screen: one row per category with its file count and
 * size; a row opens the category's details. kind only tells the call sites apart.
 */
public final class JunkStateObserver implements Function1 {
    public final JunkFragment fragment;
    public final int kind;

    public JunkStateObserver(JunkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        HashMap junk = (HashMap) value;
        LinearLayout categories = fragment.binding.getRoot().findViewById(R.id.categories);
        // Clearing comes before the null check, so a null value also removes rows left by an
        // earlier result.
        categories.removeAllViews();
        if (junk == null) {
            return Unit.INSTANCE;
        }
        for (final FileCategory category : FileCategory.values()) {
            // Values are cast to ArrayList; a present but empty list still gets a row, showing
            // count 0.
            ArrayList files = (ArrayList) junk.get(category);
            if (files == null) {
                continue;
            }
            // For example, two files of 300 and 500 give 800, which SizeFormatter then formats.
            long size = 0L;
            for (Object file : files) {
                size += ((FileDirItem) file).size;
            }
            TextView row = new TextView(categories.getContext());
            // The row reads as the enum name, a colon, the file count and the formatted size in
            // brackets.
            row.setText(category.name() + ": " + files.size() + " (" + SizeFormatter.formatSize(size) + ")");
            // The loop variable is final and captured, so each row navigates with its own
            // category.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle arguments = new Bundle();
                    arguments.putString("type", category.name());
                    FragmentKt.findNavController(fragment).navigate(R.id.junkDetailsFragment, arguments);
                }
            });
            categories.addView(row);
        }
        return Unit.INSTANCE;
    }
}
