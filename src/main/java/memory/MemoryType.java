/*
 * Keys of the storageInfo map that MemoryUpdateTask hands to DispatchTask kind 17.
 */
package memory;

/** Keys of the storage figures: the use per media category and the volume totals. */
public enum MemoryType {
    APP,
    IMAGE,
    VIDEO,
    AUDIO,
    SYSTEM,
    OTHER,
    FREE,
    USED,
    TOTAL,
    PERCENTAGE
}
