package intro;

import androidx.lifecycle.ViewModel;

/**
 * The intro progress screen's state: completed once every step is done (the continue button then
 * shows), fastForward while the steps run at full speed.
 */
public final class IntroViewModel extends ViewModel {
    public boolean completed;
    public boolean fastForward;
}
