/*
 * Holds one shared static array of three integer values, read by position.
 */
package app.resources;

public abstract class AttrIds {
    public static final int[] themeAttrs = {
            2130969068,
            2130969070,
            2130969071
    };
}
