/*
 * Maps a key index, not the digit itself, to an action on a PinTab: indexes 0 and 3 to 10 pass a
 * digit string to e, index 1 deletes, index 2 calls the static PinTab.c, and any other index
 * passes "9".
 */
package app.input;

import android.view.View;

import com.simplemobiletools.commons.views.PinTab;

/**
 * Handles clicks on the keys of the PIN pad.
 */
public final class PinKeyListener implements View.OnClickListener {

    public final PinTab pinTab;
    public final int digit;

    public PinKeyListener(PinTab pinTab, int digit) {
        this.digit = digit;
        this.pinTab = pinTab;
    }

    @Override
    public final void onClick(View v) {
        switch (digit) {
            case 0:
                pinTab.e("0");
                break;
            case 1:
                // Remove the last entered character
                if (pinTab.c.length() > 0) {
                    String pin = pinTab.c;
                    pinTab.c = pin.substring(0, pin.length() - 1);
                    pinTab.f();
                }
                // Haptic feedback runs even when there was nothing to delete.
                pinTab.performHapticFeedback(1, 2);
                break;
            case 2:
                PinTab.c(pinTab);
                break;
            // From here on the digit sent is the index minus 3, e.g. index 7 sends "4"; index 11
            // and above, or any negative index, reach the default.
            case 3:
                pinTab.e("1");
                break;
            case 4:
                pinTab.e("2");
                break;
            case 5:
                pinTab.e("3");
                break;
            case 6:
                pinTab.e("4");
                break;
            case 7:
                pinTab.e("5");
                break;
            case 8:
                pinTab.e("6");
                break;
            case 9:
                pinTab.e("7");
                break;
            case 10:
                pinTab.e("8");
                break;
            default:
                pinTab.e("9");
                break;
        }
    }
}
