/*
 * Relays a change on a switch of the data settings screen to the owning AboutDataSettingsFragment
 * by calling its applyConsentSettings. Each position, whether 0 to 3 or any other value, leads to
 * that same call, and neither the button nor the isChecked value is handed on.
 */
package about;

import android.widget.CompoundButton;

import com.utils.antivirustoolkit.ui.about.AboutDataSettingsFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once at construction; it only picks a switch case, and every case behaves the same.
     */
    public final int position;
    public final AboutDataSettingsFragment fragment;

    public CheckedChangeListener(AboutDataSettingsFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.position;
        AboutDataSettingsFragment aboutDataSettingsFragment = this.fragment;
        switch (i) {
            case 0: {
                aboutDataSettingsFragment.applyConsentSettings();
                return;
            }
            case 1: {
                aboutDataSettingsFragment.applyConsentSettings();
                return;
            }
            case 2: {
                aboutDataSettingsFragment.applyConsentSettings();
                return;
            }
            case 3: {
                aboutDataSettingsFragment.applyConsentSettings();
                return;
            }
            default: {
                aboutDataSettingsFragment.applyConsentSettings();
                return;
            }
        }
    }
}
