/*
 * Checked-change listener for an energy switch row. It reports the flip through the holder's
 * callback, then opens the system settings screen that matches the row's EnergySetting.
 */
package app.battery;

import android.content.Intent;
import android.provider.Settings;
import android.widget.CompoundButton;

import kotlin.Pair;
import model.EnergySetting;

/**
 * Handles a flip of an energy switch row (kind 0): the app cannot change these settings itself, so
 * it tells the callback and opens the system screen where the setting is changed.
 */
public final class EnergySwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final EnergySwitchViewHolder holder;
    public final Pair item;
    /**
     * Stored only; onCheckedChanged handles every kind in the same way.
     */
    public final int kind;

    public EnergySwitchCheckedListener(EnergySwitchViewHolder holder, Pair item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The callback runs before the settings screen opens and always gets null as type. The
        // position is NO_POSITION (-1) if the holder is no longer bound.
        holder.callback.onSwitchChanged(holder.getBindingAdapterPosition(), isChecked, null);
        // The item's first value must be an EnergySetting; otherwise the cast throws
        // ClassCastException before any screen opens.
        Intent intent = new Intent(settingsAction((EnergySetting) item.getFirst()));
        // NEW_TASK lets the button's context start the activity even when that context is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // On a device lacking the screen, such as NFC settings on a phone without NFC,
            // startActivity throws ActivityNotFoundException, which is caught here.
            button.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each setting to a Settings action, and any setting not listed gets the Wi-Fi settings
     * screen. A null setting throws NullPointerException in the switch.
     */
    public static String settingsAction(EnergySetting setting) {
        switch (setting) {
            case GPS:
                return Settings.ACTION_LOCATION_SOURCE_SETTINGS;
            case NFC:
                return Settings.ACTION_NFC_SETTINGS;
            case SCREEN_TIMEOUT:
                return Settings.ACTION_DISPLAY_SETTINGS;
            case BLUETOOTH:
                return Settings.ACTION_BLUETOOTH_SETTINGS;
            default:
                return Settings.ACTION_WIFI_SETTINGS;
        }
    }
}
