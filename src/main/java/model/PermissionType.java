/*
 * Four kinds, declared with STORAGE first and AUTOSTART last.
 */
package model;

/** The permissions that the permission dialog and the permission request screen ask for. */
public enum PermissionType {
    STORAGE,
    USAGE,
    LOCATION,
    AUTOSTART
}
