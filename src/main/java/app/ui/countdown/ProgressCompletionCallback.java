/*
 * Kotlin one-argument callback that takes a Boolean, ignores its value, makes the fragment
 * navigate to the next screen and returns Unit. Both mode values take the same path.
 */
package app.ui.countdown;

import com.utils.antivirustoolkit.ui.progress.ProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressCompletionCallback implements Function1 {

    public final ProgressFragment fragment;
    public final int mode;

    public ProgressCompletionCallback(ProgressFragment progressFragment, int mode) {
        this.mode = mode;
        this.fragment = progressFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                fragment.navigateNext();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                fragment.navigateNext();
                return unit;
        }
    }
}
