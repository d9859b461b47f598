/*
 * Five settings; ordinal follows declaration order, from GPS at 0 to WIFI at 4.
 */
package model;

/** The settings listed by the battery screen's energy switches. */
public enum EnergySetting {
    GPS,
    NFC,
    SCREEN_TIMEOUT,
    BLUETOOTH,
    WIFI
}
