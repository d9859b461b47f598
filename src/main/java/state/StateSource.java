package state;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.util.EnumMap;

import memory.MemoryMetric;
import memory.MemoryType;

/**
 * RAM and storage figures as display texts: the RAM map is keyed by MemoryMetric (sizes, a whole
 * percentage like "63%", "Yes"/"No" for low memory), the storage map by MemoryType.
 */
public final class StateSource {
    public final Context context;

    public StateSource(Context context) {
        this.context = context;
    }

    public EnumMap<MemoryMetric, String> getMemoryInfo() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(info);
        long used = info.totalMem - info.availMem;
        EnumMap<MemoryMetric, String> map = new EnumMap<>(MemoryMetric.class);
        map.put(MemoryMetric.TOTAL, size(info.totalMem));
        map.put(MemoryMetric.FREE, size(info.availMem));
        map.put(MemoryMetric.USED, size(used));
        map.put(MemoryMetric.PERCENTAGE, percent(used, info.totalMem));
        map.put(MemoryMetric.LOW_MEMORY, info.lowMemory ? "Yes" : "No");
        map.put(MemoryMetric.THRESHOLD, size(info.threshold));
        return map;
    }

    /** The RAM figures, posted for the device screen's "Virtual Memory" row. */
    public EnumMap<MemoryMetric, String> getApps() {
        return getMemoryInfo();
    }

    /** The internal storage figures, posted for the device screen's "Storage" row. */
    public EnumMap<MemoryType, String> getWifiNetworks() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        long free = stat.getAvailableBytes();
        EnumMap<MemoryType, String> map = new EnumMap<>(MemoryType.class);
        map.put(MemoryType.TOTAL, size(total));
        map.put(MemoryType.FREE, size(free));
        map.put(MemoryType.USED, size(total - free));
        map.put(MemoryType.PERCENTAGE, percent(total - free, total));
        return map;
    }

    private String size(long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    private static String percent(long part, long total) {
        return (total > 0 ? Math.round(part * 100.0 / total) : 0) + "%";
    }
}
