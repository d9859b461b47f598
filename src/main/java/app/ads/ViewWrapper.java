package app.ads;

import android.view.View;

import com.github.saran2020.dragrating.DragRatingView;

/**
 * Holds the rate button as the rating view's callback.
 */
public final class ViewWrapper implements DragRatingView.RatingChangeCallback {

    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    /** The rate button is enabled, at full opacity, once a rating is set. */
    @Override
    public void onRatingChange(float previousRating, float newRating) {
        view.setEnabled(newRating > 0f);
        view.setAlpha(newRating > 0f ? 1.0f : 0.4f);
    }
}
