/*
 * Routes taps on the antivirus start screen by the index fixed at construction. The back button
 * goes through the activity's dispatcher, and the two scan buttons pass a scan-type string to the
 * fragment's navigation.
 */
package antivirus;

import android.view.View;

import com.utils.antivirustoolkit.ui.antivirus.AntivirusFragment;

/**
 * Buttons of the antivirus start screen, by index: 0 the toolbar's back button (leaves the
 * screen), 1 the quick scan, 2 the deep scan ("deep" is the type the scan screen tells apart).
 */
public final class AntivirusClickListener implements View.OnClickListener {
    public final AntivirusFragment fragment;
    public final int index;

    public AntivirusClickListener(AntivirusFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 are matched exactly, so any other index, 2 or not, starts a deep scan.
        switch (this.index) {
            case 0:
                // Going through the dispatcher lets any back callbacks the activity registered run
                // before the default back handling.
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                this.fragment.navigateToProgress("quick");
                return;
            default:
                this.fragment.navigateToProgress("deep");
        }
    }
}
