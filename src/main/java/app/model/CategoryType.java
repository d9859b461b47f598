/*
 * RecommendationAdapter inflates the A, B or C row layout for those values, and the base layout
 * otherwise.
 */
package app.model;

/** Layout variant of the recommendation block, from the remote config type_a/b/c. */
public enum CategoryType {
    BASE,
    A,
    B,
    C
}
