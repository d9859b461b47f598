/*
 * Animator listener that, once an animation ends, posts a call to animateTranslationX on the view
 * after startDelay milliseconds, reusing the stored start coordinates and duration.
 */
package app.network;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util2.UtilsKt;

public final class DelayedAnimationListener extends AnimatorListenerAdapter {
   public final View view;
   public final long startDelay;
   public final float startX;
   public final float startY;
   public final long duration;

   public DelayedAnimationListener(float startX, float startY, long startDelay, long duration, View view) {
      this.view = view;
      this.startDelay = startDelay;
      this.startX = startX;
      this.startY = startY;
      this.duration = duration;
   }

   public void onAnimationEnd(Animator animation) {
      // The delay serves both as the post delay and as the delay argument passed to the next call.
      long delay = this.startDelay;

      // Restarts the animation after the delay
      view.postDelayed(() -> UtilsKt.animateTranslationX(startX, startY, duration, delay, view), delay);
   }
}
