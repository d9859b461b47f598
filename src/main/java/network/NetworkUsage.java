/*
 * Holds two per-day maps of traffic in gigabytes, plus the conversion from bytes used to fill
 * them.
 */
package network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The Wi-Fi screen's data-usage figures: per day (keyed by the day window's start in millis) the
 * Wi-Fi traffic in downloads and the mobile traffic in uploads, both in GB.
 */
public final class NetworkUsage {
    public final Context context;
    public final Map<Long, Float> downloads = new HashMap<>();
    public final Map<Long, Float> uploads = new HashMap<>();

    public NetworkUsage(Context context) {
        this.context = context;
    }

    /** Bytes to gigabytes (1024^3 bytes each). */
    public static float toGb(long bytes) {
        // Float division by 1024 cubed: 536870912 bytes give 0.5.
        return bytes / (1024f * 1024f * 1024f);
    }
}
