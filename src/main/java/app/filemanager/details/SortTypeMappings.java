/*
 * Builds, once at class load, a table indexed by AppInfo ordinal that gives the switch branch for
 * each sort type.
 */
package app.filemanager.details;

import model.AppInfo;

public abstract class SortTypeMappings {
    // Maps SortType ordinals to switch branch numbers
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots 0, 3 and 6 are never written and stay 0, which is not one of the branch numbers 1
        // to 6; each try leaves its slot 0 if that constant is missing at run time.
        int[] mapping = new int[AppInfo.values().length];
        try {
            AppInfo sortType = AppInfo.NAME_A;
            // The slot is a fixed index, not computed with ordinal(): for example, NAME_Z sits at
            // index 2 and maps to branch 2. So the table holds only while the enum keeps this
            // order.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AppInfo sortType = AppInfo.NAME_Z;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AppInfo sortType = AppInfo.SIZE_MIN;
            mapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AppInfo sortType = AppInfo.SIZE_MAX;
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AppInfo sortType = AppInfo.TIME_MIN;
            mapping[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AppInfo sortType = AppInfo.TIME_MAX;
            mapping[8] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
