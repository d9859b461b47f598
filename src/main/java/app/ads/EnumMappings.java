/*
 * Static tables that turn an enum constant's ordinal into a dense case number for switches over
 * ScreenType, BaseKind and FilterType. They are built once, when the class is first used.
 */
package app.ads;

import app.model.BaseKind;
import model.ScreenType;
import app.model.FilterType;

/** Ordinal-to-case tables used by switches over these enums. */
public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // The table is indexed by ordinal and each entry holds a case number; ordinals left at 0
        // fall to a switch's default. For example, the ScreenType with ordinal 4 maps to case 1
        // and ordinal 0 maps to case 2. ScreenType needs at least nine constants, since index 8 is
        // written.
        int[] screenTypes = new int[ScreenType.values().length];
        try {
            screenTypes[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[8] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypes[5] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = screenTypes;
        int[] modes = new int[BaseKind.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = modes;
        // Ordinal 0 of FilterType is never set, so it maps to 0 and reaches the default case;
        // ordinals 1 to 6 map to themselves.
        int[] styles = new int[FilterType.values().length];
        try {
            styles[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styles[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styles[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styles[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            styles[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            styles[6] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = styles;
    }
}
