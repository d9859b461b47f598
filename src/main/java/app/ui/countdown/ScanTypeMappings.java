/*
 * Builds, once at class load, a table from ScanType ordinal to a switch case number, so switch
 * code can branch on the entry at a constant's ordinal. Each store sits in a try that swallows
 * NoSuchFieldError, so a failed constant lookup leaves its slot at 0 instead of stopping class
 * loading.
 */
package app.ui.countdown;

import model.ScanType;

/**
 * Switch map from {@link ScanType} ordinals to case labels.
 */
public abstract class ScanTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Indices up to 9 are written below, so the enum must have at least ten constants;
        // otherwise the uncaught index error aborts class initialisation.
        int[] mapping = new int[ScanType.values().length];
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            mapping[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ScanType type = ScanType.JUNK_SCAN;
            // Ordinal 2 is filled last with case 10, so cases 1 to 10 map to ordinals 0, 1, 3
            // through 9, and then 2.
            mapping[2] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
