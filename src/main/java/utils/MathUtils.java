/*
 * One static linear mapping, in a class that cannot be instantiated.
 */
package utils;

/** Small arithmetic helpers of the app's animations. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Maps value linearly: (value - start) / scale + offset. The speed-test dial uses it to turn a
     * dial value into its needle angle.
     */
    public static float mapValue(float value, float offset, float scale, int start) {
        // Value 50, start 0, scale 0.5 and offset -120 give 50 / 0.5 - 120 = -20; a scale of 0
        // gives an infinite or NaN result.
        return (value - start) / scale + offset;
    }
}
