/*
 * FilterRowClickListener calls onSortItemClick on the holder's callback for every mode other than
 * 1.
 */
package app.filter;

/** Told which row of the sort dialog was picked. */
public interface SelectionCallbackHost {
    void onSortItemClick(int position);
}
