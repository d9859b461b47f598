/*
 * Each setBreadcrumb clears the row and rebuilds it from fresh TextViews. Each item is tagged with
 * a FileDirItem for its folder path and gets its own click listener. The path is expected to be
 * absolute, because the first split part always becomes the root item.
 */
package com.modulbase.filemanager.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import app.breadcrumbs.BreadcrumbClickListener;
import app.breadcrumbs.BreadcrumbListener;
import models.FileDirItem;

/**
 * The path of the folder picker as a row of tappable folder names: the root, then one item per
 * folder. Tapping an item other than the current folder goes there through listener.
 */
public final class Breadcrumbs extends HorizontalScrollView {
    /**
     * A HorizontalScrollView takes a single child, so all items go into this one layout.
     */
    public final LinearLayout itemsLayout;
    public BreadcrumbListener listener;
    /** The path shown last. */
    public String lastPath = "";

    public Breadcrumbs(Context context) {
        this(context, null);
    }

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(itemsLayout);
    }

    /** Shows path, one item per folder from the root. */
    public void setBreadcrumb(String path) {
        lastPath = path;
        itemsLayout.removeAllViews();
        // Example: "/storage/emulated/0" splits into "", "storage", "emulated", "0", giving items
        // for "/", "/storage", "/storage/emulated" and "/storage/emulated/0"; trailing empty parts
        // are dropped, so "/" alone gives no items.
        String[] parts = path.split("/");
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                current.append('/').append(parts[i]);
            }
            String itemPath = i == 0 ? "/" : current.toString();
            TextView item = new TextView(getContext());
            item.setText(i == 0 ? "/" : parts[i] + " /");
            item.setTag(new FileDirItem(itemPath, new File(itemPath).getName(), true, 0, 0L, 0L, 0));
            // The listener gets this view and the item's index i.
            item.setOnClickListener(new BreadcrumbClickListener(this, i, 1));
            itemsLayout.addView(item);
        }
        handleCurrentPathClick();
    }

    /** The current folder was tapped: the row scrolls to show it. */
    public void handleCurrentPathClick() {
        // Posting waits until the new items are laid out; scrolling at once would use the old
        // width and stop short of the last item.
        post(() -> fullScroll(FOCUS_RIGHT));
    }
}
