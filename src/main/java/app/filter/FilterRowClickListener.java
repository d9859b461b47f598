package androidx.navigation;

import android.view.View;

import app.filter.AppItemHolder;
import app.filter.AppSelectableHolder;

/**
 * The app's row click listener of the filter and sort dialogs (merged by R8 under this name): mode
 * 1 toggles a folder of the filter dialog, mode 2 picks a sort order.
 */
public final class c_2 implements View.OnClickListener {
    public final Object holder;
    public final int position;
    public final int mode;

    public c_2(Object holder, int position, int mode) {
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
