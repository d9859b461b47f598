/*
 * Gathers RAM figures from ActivityManager and internal storage figures from StatFs on the data
 * directory, and formats every size with Formatter.formatFileSize into enum maps. getApps and
 * getWifiNetworks serve the device screen. getStorageInfo starts from the getWifiNetworks map and
 * adds per-category sizes from MediaStore and StorageStatsManager. Every call reads fresh values,
 * and nothing is kept between calls.
 */
package state;

import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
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
        // Used RAM is whatever is not available: 4,000,000,000 total and 1,500,000,000 available
        // give 2,500,000,000 used, which percent rounds from 62.5 to "63%".
        long used = info.totalMem - info.availMem;
        EnumMap<MemoryMetric, String> map = new EnumMap<>(MemoryMetric.class);
        map.put(MemoryMetric.TOTAL, size(info.totalMem));
        map.put(MemoryMetric.FREE, size(info.availMem));
        map.put(MemoryMetric.USED, size(used));
        map.put(MemoryMetric.PERCENTAGE, percent(used, info.totalMem));
        map.put(MemoryMetric.LOW_MEMORY, info.lowMemory ? "Yes" : "No");
        // threshold is the available-memory level at which the system starts reporting low memory.
        map.put(MemoryMetric.THRESHOLD, size(info.threshold));
        return map;
    }

    /** The RAM figures, posted for the device screen's "Virtual Memory" row. */
    public EnumMap<MemoryMetric, String> getApps() {
        return getMemoryInfo();
    }

    /** The internal storage figures, posted for the device screen's "Storage" row. */
    public EnumMap<MemoryType, String> getWifiNetworks() {
        // The data directory's volume is the internal storage.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long total = stat.getTotalBytes();
        // getAvailableBytes counts only the blocks apps may use, so the used figure also covers
        // space reserved for the system.
        long free = stat.getAvailableBytes();
        EnumMap<MemoryType, String> map = new EnumMap<>(MemoryType.class);
        map.put(MemoryType.TOTAL, size(total));
        map.put(MemoryType.FREE, size(free));
        map.put(MemoryType.USED, size(total - free));
        map.put(MemoryType.PERCENTAGE, percent(total - free, total));
        return map;
    }

    /**
     * The memory screen's storage map: the figures of getWifiNetworks and the use per category.
     * Images, videos and audio are the sizes that MediaStore lists; apps and other (the rest of
     * the user's data) come from the user's storage stats, which need usage access, and are left
     * out without it; system is what is used beyond all of them.
     */
    public EnumMap<MemoryType, String> getStorageInfo() {
        EnumMap<MemoryType, String> map = getWifiNetworks();
        // A second StatFs, read after the first one, feeds SYSTEM. SYSTEM can therefore differ
        // slightly from TOTAL and USED if storage changes in between.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long images = mediaBytes(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        long videos = mediaBytes(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        long audio = mediaBytes(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        long apps = 0;
        // Starts as the media sum, so that without storage stats the SYSTEM figure still leaves
        // media out.
        long userData = images + videos + audio;
        try {
            StorageStats user = ((StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE))
                    .queryStatsForUser(StorageManager.UUID_DEFAULT, Process.myUserHandle());
            apps = user.getAppBytes();
            // Taking the larger value keeps OTHER at zero or above when MediaStore reports more
            // than the stats' data bytes.
            userData = Math.max(user.getDataBytes(), userData);
            // APP and OTHER are put only after the stats call succeeds, so without usage access
            // those keys are absent from the map.
            map.put(MemoryType.APP, size(apps));
            map.put(MemoryType.OTHER, size(userData - images - videos - audio));
        } catch (Exception e) {
            // No usage access (SecurityException), or no stats for the volume
        }
        map.put(MemoryType.IMAGE, size(images));
        map.put(MemoryType.VIDEO, size(videos));
        map.put(MemoryType.AUDIO, size(audio));
        // SYSTEM is the used space left after apps and user data, never below 0: 50 GB used, 20 GB
        // of apps and 25 GB of user data give 5 GB.
        map.put(MemoryType.SYSTEM, size(Math.max(0, stat.getTotalBytes() - stat.getAvailableBytes() - apps - userData)));
        return map;
    }

    /** The summed size of the files that a MediaStore table lists; 0 where it cannot be read. */
    private long mediaBytes(Uri table) {
        long bytes = 0;
        // try-with-resources closes the cursor, and the loop condition skips a null cursor.
        try (Cursor cursor = context.getContentResolver().query(table, new String[] {MediaStore.MediaColumns.SIZE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 0 is SIZE, the only projected column.
                bytes += cursor.getLong(0);
            }
        } catch (Exception e) {
            // Any failure returns the bytes summed up to that point.
            e.printStackTrace();
        }
        return bytes;
    }

    private String size(long bytes) {
        // The text follows the context's locale.
        return Formatter.formatFileSize(context, bytes);
    }

    private static String percent(long part, long total) {
        // Rounds to the nearest whole percent; a total of 0 gives "0%" instead of a division by
        // zero.
        return (total > 0 ? Math.round(part * 100.0 / total) : 0) + "%";
    }
}
