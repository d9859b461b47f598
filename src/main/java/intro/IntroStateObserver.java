/*
 * Function1 callback in which each state value overwrites the fastForward flag on the fragment's
 * view model. Only Boolean.TRUE sets it; false, null or any other value clears it, so the flag
 * follows the latest state instead of latching.
 */
package intro;

import com.utils.antivirustoolkit.ui.intro.IntroProgressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of ScanViewModel.introState on the intro progress screen: a true state runs the
 * remaining steps at full speed.
 */
public final class IntroStateObserver implements Function1 {
    public final IntroProgressFragment fragment;
    public final int kind;

    public IntroStateObserver(IntroProgressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        fragment.viewModel.fastForward = Boolean.TRUE.equals(state);
        return Unit.INSTANCE;
    }
}
