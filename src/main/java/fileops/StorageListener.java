package fileops;

/**
 * Receives the junk scan results (APK, log, temp, usage files and empty folders) of a file-operations
 * activity; BaseActivity keeps it as junkActivityRef.
 */
public interface StorageListener {
}
