/*
 * Holds seven attribute resource ids in one public static array, in a fixed order.
 */
package app.di;

public abstract class AttrIds {
    public static final int[] attrIds = {2130968721, 2130968724, 2130969166, 2130969569, 2130969585, 2130970035, 2130970040};
}
