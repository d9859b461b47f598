/*
 * all is an unmodifiable list of the constants, so callers can walk the sections without making a
 * fresh values() copy each time, and any attempt to modify it throws
 * UnsupportedOperationException.
 */
package model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's sections. The order is fixed by the ordinal switches that route a section
 * (DashboardFragment.openSection, EnumMappings), and each name is also stored as the "section" of
 * an AppSectionModel and passed in notification actions, so a name must not change.
 */
public enum ScreenType {
    JUNK,
    DEVICE_INFO,
    SENSORS_CALIBRATION,
    APP_MONITORING,
    ANTIVIRUS,
    DEVICE_MEMORY,
    FILE_MANGER,
    BATTERY_INFO,
    WIFI_INFO,
    /**
     * ABOUT is last; inserting a section anywhere shifts the ordinals that the ordinal switches
     * depend on.
     */
    ABOUT;

    /** All sections in declaration order. */
    public static final List<ScreenType> all = Collections.unmodifiableList(Arrays.asList(values()));
}
