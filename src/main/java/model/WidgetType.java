/*
 * Six constants, declared with BATTERY first and CELL last.
 */
package model;

/** Kinds of home-screen widget that the info screens offer. */
public enum WidgetType {
    BATTERY,
    BATTERY_TIME,
    RAM,
    STORAGE,
    WIFI,
    CELL
}
