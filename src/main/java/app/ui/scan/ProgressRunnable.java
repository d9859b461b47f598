/*
 * Runs one of four actions on an AntivirusProgressFragment, picked by id: 0 marks the scan as not
 * done and logs the start, 1 marks it done, 2 plays the content exit animation, and any other id
 * moves to the next step. The isDone flag written here is read by ProgressTimer on each tick,
 * which calls startScan while it is true.
 */
package app.ui.scan;

import android.util.Log;
import android.view.ViewPropertyAnimator;

import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment;

import bindings.FragmentAntivirusProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable{
    public final int id;
    public final AntivirusProgressFragment fragment;

    public ProgressRunnable(AntivirusProgressFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch(this.id) {
            case 0:
                fragment.isDone = false;
                System.currentTimeMillis();
                Log.w(fragment.logTag, "onScanStarted: ");
                return;
            case 1:
                fragment.isDone = true;
                return;
            case 2:
                FragmentAntivirusProgressBinding binding = fragment.binding;
                // binding is a lateinit property; reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Reset to fully visible and unshifted so every run animates from the same resting
                // state.
                binding.contentView.setAlpha(1.0F);
                FragmentAntivirusProgressBinding translationBinding = fragment.binding;
                if (translationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                translationBinding.contentView.setTranslationY(0.0F);
                FragmentAntivirusProgressBinding animationBinding = fragment.binding;
                if (animationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ViewPropertyAnimator animator = animationBinding.contentView.animate();
                animator.translationY(-100.0F);
                animator.alpha(0.0F);
                animator.setDuration(200L);
                animator.setStartDelay(100L);
                // After the 200 ms fade and 100 px upward slide, which begin 100 ms late, id 3
                // falls to the default branch and brings in the next step.
                animator.withEndAction(new ProgressRunnable(fragment, 3));
                animator.start();
                return;
            default:
                // Ids other than 0 to 2, such as the 3 chained above, step forward only while the
                // fragment is not paused.
                if (!fragment.paused) {
                    fragment.showNextStep();
                    fragment.animateProgressIn();
                }
                return;
        }
    }
}
