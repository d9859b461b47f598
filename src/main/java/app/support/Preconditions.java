/*
 * appendWithSuffix changes the caller's builder in place before copying it. For example,
 * "Point(x=" with 5 and ')' returns "Point(x=5)".
 */
package app.support;

/** A string helper of the app's toString methods. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Appends the number and the closing character, then returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, int number, char end) {
        builder.append(number);
        builder.append(end);
        return builder.toString();
    }
}
