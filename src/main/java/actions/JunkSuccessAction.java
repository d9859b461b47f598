package actions;

import androidx.fragment.app.Fragment;

import app.recommendation.SectionListener;

/**
 * A fragment together with a kind that tells which fragment class it is, for the code that acts on
 * it later: the recommendation block (0 antivirus result, 1 battery, 2 device, 3 Wi-Fi, 4 junk
 * success, other success last) and the calibration handlers (0 light, other proximity).
 */
public final class JunkSuccessAction implements SectionListener {
    public final Fragment fragment;
    public final int kind;

    public JunkSuccessAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public JunkSuccessAction(Fragment fragment) {
        this(fragment, 0);
    }
}
