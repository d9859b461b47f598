// Stand-in for the drag-to-rate star view com.github.saran2020.dragrating.DragRatingView, which is not served here.
// A row of five stars drawn from the given rating-to-drawable map; a tap or drag sets the rating and tells the callback.
package com.github.saran2020.dragrating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Map;

public class DragRatingView extends LinearLayout {
    private static final int STARS = 5;
    private Map<Float, Integer> drawables;
    private float rating;
    private RatingChangeCallback callback;

    public DragRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) addView(new ImageView(context));
    }

    public void setDrawableResourceAssetMap(Map<Float, Integer> drawables) {
        this.drawables = drawables;
        draw(rating);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        float previous = this.rating;
        this.rating = Math.max(0f, Math.min(STARS, rating));
        draw(this.rating);
        if (callback != null && previous != this.rating) callback.onRatingChange(previous, this.rating);
    }

    public void setCallback(RatingChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) setRating((float) Math.ceil(event.getX() * STARS / getWidth()));
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void draw(float rating) {
        if (drawables == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            Integer drawable = drawables.get(i < rating ? 1.0f : 0.0f);
            if (drawable != null) ((ImageView) getChildAt(i)).setImageResource(drawable);
        }
    }

    public interface RatingChangeCallback {
        void onRatingChange(float previousRating, float newRating);
    }
}
