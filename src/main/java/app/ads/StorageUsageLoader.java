/*
 * Coroutine body that reads free, total and used space plus a used percentage from
 * StorageStatsManager. It formats these as short size strings in an EnumMap keyed by MemoryType
 * and posts the map to the UI thread in a DispatchTask built with the activity. create and invoke
 * build a new instance per call and run invokeSuspend at once.
 */
package app.ads;

import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.format.Formatter;

import com.utils.antivirustoolkit.ui.MainActivity;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.UUID;

import kotlin.jvm.functions.Function2;

import memory.MemoryType;

import kotlin.Unit;

import app.dispatch.DispatchTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.math.MathKt;

/** Collects free, total and used space of the storage volumes and hands them to the UI thread. */
public final class StorageUsageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;


    public StorageUsageLoader(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StorageUsageLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageUsageLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final MainActivity context = this.activity;
        int percentage;

        EnumMap storageUsage = new EnumMap(MemoryType.class);
        StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService("storagestats");
        StorageManager storageManager = (StorageManager) context.getSystemService("storage");

        // Every volume writes the same keys, so the map ends up holding values from the last
        // volume that got through its queries. It is posted empty when no volume reaches the first
        // put.
        Iterator<StorageVolume> it = storageManager.getStorageVolumes().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                StorageVolume volume = it.next();
                try {
                    String uuidString = volume.getUuid();
                    // A volume with no UUID string, or with one that UUID.fromString rejects, is
                    // queried as UUID_DEFAULT.
                    UUID uuid = StorageManager.UUID_DEFAULT;
                    if (uuidString != null) {
                        try {
                            uuid = UUID.fromString(uuidString);
                        } catch (Exception unused) {
                            uuid = StorageManager.UUID_DEFAULT;
                        }
                    }
                    storageUsage.put(MemoryType.FREE, Formatter.formatShortFileSize(context, statsManager.getFreeBytes(uuid)));
                    storageUsage.put(MemoryType.TOTAL, Formatter.formatShortFileSize(context, statsManager.getTotalBytes(uuid)));
                    storageUsage.put(MemoryType.USED, Formatter.formatShortFileSize(context, statsManager.getTotalBytes(uuid) - statsManager.getFreeBytes(uuid)));
                    // The used share of the total is rounded to a whole percentage: 64 GB total
                    // with 16 GB free gives 48 / 64 * 100 = 75, stored as 75%. A total of 0 gives
                    // NaN, on which roundToInt throws. The catch then leaves the previous
                    // PERCENTAGE entry, if any, beside this volume's sizes.
                    percentage = MathKt.roundToInt((double) (statsManager.getTotalBytes(uuid) - statsManager.getFreeBytes(uuid)) / statsManager.getTotalBytes(uuid) * 100);
                    storageUsage.put(MemoryType.PERCENTAGE, percentage + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        context.runOnUiThread(new DispatchTask(14, context, storageUsage));
        return Unit.INSTANCE;
    }
}
