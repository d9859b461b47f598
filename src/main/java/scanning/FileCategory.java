/*
 * Classification goes by ordinal, so reordering these constants changes which files land in each
 * category.
 */
package scanning;

/**
 * Junk categories. ActionCallback classifies a MediaStore row by the ordinal: 0 the "anr" traces,
 * 1 ".log" files, 2 temporary files. The name is passed as the "type" argument of the details
 * screen.
 */
public enum FileCategory {
    USAGE,
    LOG,
    TEMP,
    APK,
    EMPTY_FOLDERS
}
