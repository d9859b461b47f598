/*
 * One listener class serves both dialogs. The mode decides which holder type holder is cast to,
 * and which callback receives position. Any mode other than 1 takes the sort path, and a holder of
 * the other type throws ClassCastException. Position is fixed when the listener is built, so a row
 * that changes place needs a new listener.
 */
package app.filter;

import android.view.View;

/**
 * The row click listener of the filter and sort dialogs: mode 1 toggles a folder of the filter
 * dialog, mode 2 picks a sort order.
 */
public final class FilterRowClickListener implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final int mode;

    public FilterRowClickListener(Object holder, int position, int mode) {
        this.holder = holder;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 1) {
            ((AppItemHolder) holder).callback.onFilterItemClick(position);
        } else {
            ((AppSelectableHolder) holder).callback.onSortItemClick(position);
        }
    }
}
