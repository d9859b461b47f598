/*
 * Turns the battery state into BatteryLevel readings along two paths that both end in read: the
 * battery-changed broadcast delivered to receiver, and updateRunnable, which polls the same sticky
 * intent on the main looper. read combines the intent's extras with figures from the system
 * battery service, so the callback gets the same kind of reading from either path. Both paths call
 * the callback on the main thread.
 */
package monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import power.BatteryLevel;

/**
 * Watches the battery: a receiver for battery changes plus a runnable that reads again every few
 * seconds, both handing the reading to the callback. The screen starts it with startMonitoring and
 * stops it by removing updateRunnable from handler and unregistering receiver.
 */
public final class BatteryManager {
    private static final long UPDATE_INTERVAL_MS = 5000L;

    public final Context context;
    public final BatteryInfoCallback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // startMonitoring registers this receiver, and because the battery-changed broadcast
            // is sticky, it fires once at registration with the latest state.
            callback.updateBatteryInfo(read(intent));
        }
    };
    public final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // With a null receiver nothing is registered; the call only returns the last sticky
            // battery intent, or null if there is none, and then this round is skipped.
            Intent status = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (status != null) {
                callback.updateBatteryInfo(read(status));
            }
            // Reschedules every time, even after a null status, so polling only stops when the
            // runnable is removed from handler.
            handler.postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    public BatteryManager(Context context, BatteryInfoCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void startMonitoring() {
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        handler.post(updateRunnable);
    }

    /** Builds a reading from a battery-changed intent and the system battery service. */
    public BatteryLevel read(Intent status) {
        int rawLevel = status.getIntExtra(android.os.BatteryManager.EXTRA_LEVEL, -1);
        int scale = status.getIntExtra(android.os.BatteryManager.EXTRA_SCALE, 100);
        // Scales whatever range the device reports to 0-100, e.g. raw 45 on scale 50 gives 90; a
        // missing level (-1) or a non-positive scale gives 0 instead of dividing by it.
        int level = rawLevel < 0 || scale <= 0 ? 0 : Math.round(rawLevel * 100f / scale);
        // The extra is in tenths of a degree Celsius.
        float temperature = status.getIntExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        android.os.BatteryManager service =
                (android.os.BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Charge counter and current are reported in microampere-hours and microamperes.
        int chargeMah = 0;
        int currentMa = 0;
        if (service != null) {
            // A negative counter is clamped to 0 before integer division by 1000, so 2500000
            // microampere-hours becomes 2500 mAh.
            chargeMah = Math.max(service.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER), 0) / 1000;
            // Only the magnitude is kept, so charging and discharging both come out positive, e.g.
            // -450000 gives 450.
            currentMa = Math.abs(service.getIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)) / 1000;
        }
        // Estimates full capacity by scaling the remaining charge up to 100%: 2000 mAh at 50%
        // gives 4000, and level 0 gives 0 instead of dividing by zero.
        int totalMah = level > 0 ? Math.round(chargeMah * 100f / level) : 0;
        String health = healthName(status.getIntExtra(android.os.BatteryManager.EXTRA_HEALTH,
                android.os.BatteryManager.BATTERY_HEALTH_UNKNOWN));
        return new BatteryLevel(level, temperature, totalMah, chargeMah, health, currentMa);
    }

    private static String healthName(int health) {
        switch (health) {
            case android.os.BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case android.os.BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case android.os.BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case android.os.BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case android.os.BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case android.os.BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }
}
