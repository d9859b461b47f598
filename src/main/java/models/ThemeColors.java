/*
 * Six int fields, set once in the constructor in the same order as its parameters. Because all six
 * are ints, swapping two arguments still compiles but mixes up the values. lastUpdatedTS is the
 * fifth argument, between appIconColor and accentColor.
 */
package models;

/** The colours of a shared theme, as a theme provider row holds them. */
public final class ThemeColors {
    public final int textColor;
    public final int backgroundColor;
    public final int primaryColor;
    public final int appIconColor;
    public final int lastUpdatedTS;
    public final int accentColor;

    public ThemeColors(int textColor, int backgroundColor, int primaryColor, int appIconColor, int lastUpdatedTS, int accentColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.appIconColor = appIconColor;
        this.lastUpdatedTS = lastUpdatedTS;
        this.accentColor = accentColor;
    }
}
