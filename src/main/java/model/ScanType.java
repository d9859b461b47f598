/*
 * The constants parallel ScreenType's sections, except that the junk section has two of them,
 * JUNK_SCAN and JUNK_CLEANUP, and there is no ABOUT.
 */
package model;

/**
 * What the generic progress screen runs. The name is passed as the "type" argument of the
 * progress screen, so a name must not change.
 */
public enum ScanType {
    JUNK_SCAN,
    /**
     * The junk details screen's clean button sends this one.
     */
    JUNK_CLEANUP,
    DEVICE_INFO,
    SENSORS_CALIBRATION,
    APP_MONITORING,
    ANTIVIRUS,
    DEVICE_MEMORY,
    FILE_MANGER,
    BATTERY_INFO,
    WIFI_INFO
}
