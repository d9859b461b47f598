package app.dispatch;

import androidx.fragment.app.Fragment;

import app.util2.UtilsKt;

/**
 * The app's runnables that screens post to the main thread, by kind. Kinds 26, 27 and 28 (data
 * settings, about, licences) run shortly after the screen is shown and set the light status bar
 * again, as the screen did when its view was created, once the screen change has settled.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public UiRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 26:
            case 27:
            case 28: {
                Fragment fragment = (Fragment) owner;
                if (fragment.getActivity() != null) {
                    UtilsKt.setLightStatusBar(fragment.requireActivity());
                }
                return;
            }
            default:
                break;
        }
    }
}
