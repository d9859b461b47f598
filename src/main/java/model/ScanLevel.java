/*
 * Declared from LOW to HIGHT, so LOW has ordinal 0 and HIGHT has 2.
 */
package model;

/** Threat level shown on the antivirus start screen, from the days since the last scan. */
public enum ScanLevel {
    LOW,
    MEDIUM,
    HIGHT
}
