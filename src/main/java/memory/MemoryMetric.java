/*
 * showRam reads all six as keys of the memoryInfo map.
 */
package memory;

/** Keys of the RAM figures read from ActivityManager.MemoryInfo. */
public enum MemoryMetric {
    TOTAL,
    FREE,
    USED,
    PERCENTAGE,
    LOW_MEMORY,
    THRESHOLD
}
