/*
 * Immutable value that the segmented bar draws from. MemoryUpdateTask builds two of them, whose
 * fractions add up to 1.
 */
package infomemory;

/** One segment of the segmented bar: its two gradient colours and its share of the width. */
public final class BarContext {
    public final int primaryColor;
    public final int secondaryColor;
    /**
     * A share of the width in 0..1 as MemoryUpdateTask passes it, for example 0.42f for 42%.
     */
    public final float fraction;

    public BarContext(int primaryColor, int secondaryColor, float fraction) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.fraction = fraction;
    }
}
