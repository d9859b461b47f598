/*
 * Maps each PermissionFilter ordinal to a branch number from 1 to 8, so a switch can branch on the
 * number instead of the constant.
 */
package appsmonitoring;

import model.PermissionFilter;

/** Branch numbers of the apps monitoring screen's switch over PermissionFilter, by ordinal. */
public final class WhenMappings {
    public static final int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by the enum itself, so any constant not listed keeps 0, which matches
        // no numbered branch.
        int[] mapping = new int[PermissionFilter.values().length];
        mapping[PermissionFilter.CAMERA.ordinal()] = 1;
        mapping[PermissionFilter.MICROPHONE.ordinal()] = 2;
        mapping[PermissionFilter.LOCATION.ordinal()] = 3;
        mapping[PermissionFilter.BLUETOOTH.ordinal()] = 4;
        mapping[PermissionFilter.STORAGE.ordinal()] = 5;
        mapping[PermissionFilter.MEDIA.ordinal()] = 6;
        mapping[PermissionFilter.PHONE.ordinal()] = 7;
        mapping[PermissionFilter.CONTACTS.ordinal()] = 8;
        $EnumSwitchMapping$1 = mapping;
    }

    private WhenMappings() {
    }
}
