/*
 * Implementers receive only a number, never the selected files themselves.
 */
package filelist

/** Told how many files of the list are selected, whenever the selection changes. */
interface SelectionObserver {
    fun updateSelection(selectedCount: Int)
}
