/*
 * Sends a follow-up for a granted permission, chosen by kind. It can be used both as a Kotlin
 * no-argument function and as a Runnable. owner's type must match the kind, because each branch
 * casts it.
 */
package permissions;

import android.Manifest;

import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment;

import app.autostart.AutostartManager;
import app.export.ExportTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs once a permission or its prompt is granted, by kind. Kind 2 reads the folder picker's
 * items again once access to its folder was granted. Kind 5 is the autostart prompt being
 * accepted: the device's autostart settings are opened. Kind 6 is the Wi-Fi screen's
 * location prompt being accepted: the screen asks for the location permission.
 */
public final class PermissionGrantedAction implements Function0<Unit>, Runnable {
    /**
     * Passed with the location request so that the fragment's permission result can be matched to
     * it.
     */
    public static final int LOCATION_REQUEST_CODE = 1001;

    public final Object owner;
    public final int kind;

    public PermissionGrantedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Delegates to run, so both entry points behave the same.
        run();
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((ExportTask) owner).tryUpdateItems();
                return;
            case 5:
                ((AutostartManager) owner).openSettings();
                return;
            case 6:
                ((InfoWifiFragment) owner).requestPermissions(
                        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
                return;
            // Any kind not listed does nothing.
            default:
                break;
        }
    }
}
