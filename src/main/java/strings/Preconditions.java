/*
 * Two helpers that each append two strings to a StringBuilder: one starts a new builder, and one
 * turns an existing builder into a String.
 */
package strings;

/**
 * The string-building steps that callers share: start a builder with two parts, or append two
 * parts and finish.
 */
public final class Preconditions {
    public static StringBuilder newBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /**
     * The caller's builder keeps the appended text and stays usable afterwards; a null part is
     * appended as the text "null".
     */
    public static String buildString(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
