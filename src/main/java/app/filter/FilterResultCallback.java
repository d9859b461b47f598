/*
 * Called by FilterRowClickListener in mode 1, with the row position that was captured when the
 * row's listener was created.
 */
package app.filter;

/** Told which row of the folder-filter dialog was tapped, to toggle it. */
public interface FilterResultCallback {
    void onFilterItemClick(int position);
}
