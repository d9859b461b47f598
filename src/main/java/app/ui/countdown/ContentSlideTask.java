/*
 * Runs one of two steps of the step-text transition, chosen by mode. Mode 0 first puts the step
 * text back to full opacity at its rest position. It then animates the text 100 px upward while
 * fading it out, over 200 ms after a 100 ms delay, and schedules a mode 1 task as the end action.
 * Any other mode, unless the fragment is paused, calls updateSteps, animateTitle and
 * startProgressAnimation in that order.
 */
package app.ui.countdown;

import android.view.ViewPropertyAnimator;

import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import bindings.FragmentProgressBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fades and slides the status view up, then advances the progress steps unless paused.
 */
public final class ContentSlideTask implements Runnable {

    public final ProgressFragment fragment;
    public final int mode;

    public ContentSlideTask(ProgressFragment progressFragment, int mode) {
        this.mode = mode;
        this.fragment = progressFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                FragmentProgressBinding progressBinding = fragment.binding;
                // binding is a lateinit property, so a null here means the view binding was never
                // set and the Kotlin helper throws.
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Resetting alpha and translation first makes each run start from the rest state,
                // even if an earlier run left the text moved or faded.
                progressBinding.stepText.setAlpha(1.0f);
                FragmentProgressBinding progressBinding2 = fragment.binding;
                if (progressBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding2.stepText.setTranslationY(0.0f);
                FragmentProgressBinding progressBinding3 = fragment.binding;
                if (progressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPropertyAnimator animator = progressBinding3.stepText.animate();
                animator.translationY(-100.0f)
                        .alpha(0.0f)
                        .setDuration(200L)
                        .setStartDelay(100L)
                        .withEndAction(new ContentSlideTask(fragment, 1))
                        .start();
                return;
            default:
                // While paused, the chain stops here, and nothing in this class starts it again.
                if (!fragment.paused) {
                    fragment.updateSteps();
                    fragment.animateTitle();
                    fragment.startProgressAnimation();
                    return;
                }
                return;
        }
    }
}
