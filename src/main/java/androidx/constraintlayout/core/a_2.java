/*
 * Stateless static helpers; the private constructor allows no instances.
 */
package androidx.constraintlayout.core;

/**
 * Small helpers the app's code calls (not part of ConstraintLayout): a linear scaling and two
 * string builders.
 */
public final class a_2 {
    private a_2() {
    }

    /** value * multiplier / divisor + offset, e.g. the speed-test dial's 0..30 onto 0..60. */
    public static int a(int value, int multiplier, int divisor, int offset) {
        // Integer division happens before the offset and truncates: a(15, 60, 30, 0) = 900 / 30 =
        // 30, and a(1, 1, 3, 5) = 0 + 5 = 5. A divisor of 0 throws ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    /** prefix + number + suffix. */
    public static String h(String prefix, long number, String suffix) {
        return prefix + number + suffix;
    }

    /** Appends text and the closing character, then returns the whole text. */
    public static String o(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }
}
