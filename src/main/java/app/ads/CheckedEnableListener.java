/*
 * Enables the watched view while the switch is checked and disables it when unchecked, dimming it
 * to half opacity while it is disabled.
 */
package app.ads;

import android.view.View;
import android.widget.CompoundButton;

public final class CheckedEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;

    public final View view;


    public CheckedEnableListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Every kind, unexpected values included, runs the same enable-and-alpha update, so the
        // kind given to the constructor does not change behavior.
        switch (kind) {
            case 0:
                view.setEnabled(checked);
                view.setAlpha(!checked ? 0.5f : 1.0f);
                return;
            case 1:
                view.setEnabled(checked);
                view.setAlpha(!checked ? 0.5f : 1.0f);
                return;
            case 2:
                view.setEnabled(checked);
                view.setAlpha(!checked ? 0.5f : 1.0f);
                return;
            default:
                view.setEnabled(checked);
                view.setAlpha(!checked ? 0.5f : 1.0f);
                return;
        }
    }
}
