/*
 * Eight groups; ordinals run from CAMERA at 0 to CONTACTS at 7.
 */
package model;

/** Permission groups the installed apps can be filtered by. */
public enum PermissionFilter {
    CAMERA,
    MICROPHONE,
    LOCATION,
    BLUETOOTH,
    STORAGE,
    MEDIA,
    PHONE,
    CONTACTS
}
