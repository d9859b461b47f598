/*
 * Callback that receives a memory or storage map and inserts its total into the fragment's
 * deviceInfoItems list. The position of the new row depends on the mode chosen at construction.
 */
package app.infodevice;

import kotlin.jvm.functions.Function1;
import memory.MemoryMetric;
import memory.MemoryType;
import kotlin.Pair;
import kotlin.Unit;

import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class InfoListAdder implements Function1 {
   public final int mode;
   public final InfoDeviceFragment fragment;


   public InfoListAdder(InfoDeviceFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   public final Object invoke(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(mode) {
      case 0:
         Map memoryInfo = (Map)result;
         ArrayList memoryItems = fragment.deviceInfoItems;
         Object totalMemory = memoryInfo.get(MemoryMetric.TOTAL);
         Intrinsics.checkNotNull(totalMemory);
         // add(3, …) needs at least three items already in the list, and checkNotNull throws if
         // the map has no TOTAL entry.
         memoryItems.add(3, new Pair("Virtual Memory", totalMemory));
         break;
      default:
         Map storageInfo = (Map)result;
         ArrayList storageItems = fragment.deviceInfoItems;
         Object totalStorage = storageInfo.get(MemoryType.TOTAL);
         Intrinsics.checkNotNull(totalStorage);
         // Index 4 puts "Storage" just after "Virtual Memory" when the memory callback has already
         // run.
         storageItems.add(4, new Pair("Storage", totalStorage));
      }

      return unit;
   }
}
