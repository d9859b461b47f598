/*
 * RecommendationAdapter calls dismissSection from a row's click listener, with the section bound
 * to that row.
 */
package app.recommendation;

import model.ScreenType;

/**
 * The view that holds the recommendation list: a tapped entry is dismissed for a while and its
 * section opened.
 */
public interface RecommendationHost {
    void dismissSection(ScreenType section);
}
