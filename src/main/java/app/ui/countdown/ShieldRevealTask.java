/*
 * Two-stage Runnable chosen by mode. Mode 0 scales the view's shieldContainer child to full size
 * on both axes over 300 ms, after a 600 ms delay. It queues a mode 1 task as the end action. Any
 * other mode passes the same view to the fragment's animateShield.
 */
package app.ui.countdown;

import android.view.View;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scales the shield container in, then hands the view back to the fragment's shield animation.
 */
public final class ShieldRevealTask implements Runnable {

    public final ProgressFragment fragment;
    public final int mode;
    public final View view;

    public ShieldRevealTask(ProgressFragment progressFragment, View view, int mode) {
        this.mode = mode;
        this.fragment = progressFragment;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                int defaultIndex = ProgressFragment.DEFAULT_INDEX;
                // Fails at once with a NullPointerException if the view is null, before
                // findViewById is reached.
                Intrinsics.checkNotNullParameter(view, "view");
                view.findViewById(R.id.shieldContainer)
                        .animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .setDuration(300L)
                        .withEndAction(new ShieldRevealTask(fragment, view, 1))
                        .setStartDelay(600L).start();
                return;
            }
            default: {
                int defaultIndex = ProgressFragment.DEFAULT_INDEX;
                fragment.animateShield(view);
                return;
            }
        }
    }
}
