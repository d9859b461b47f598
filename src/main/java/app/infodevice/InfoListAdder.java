package app.infodevice;

import app.common.NullChecks;
import app.functions.Callback;
import app.memory.MemoryMetric;
import app.memory.MemoryType;
import app.model.InfoItem;
import app.model.Unit;

import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;

import java.util.ArrayList;
import java.util.Map;

/**
 * Inserts a total figure into the fragment's device info list. Mode 0 adds memory, and any other
 * mode adds storage.
 */
public final class InfoListAdder implements Callback {
   public final int mode;
   public final InfoDeviceFragment fragment;


   public InfoListAdder(InfoDeviceFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   public final Object invoke(Object result) {
      Unit unit = Unit.INSTANCE;
      int mode = this.mode;
      InfoDeviceFragment fragment = this.fragment;
      switch(mode) {
      case 0:
         Map memoryInfo = (Map)result;
         ArrayList memoryItems = fragment.deviceInfoItems;
         Object totalMemory = memoryInfo.get(MemoryMetric.TOTAL);
         NullChecks.checkNotNull(totalMemory);
         // The fixed index needs at least three items already in the list, or add throws
         // IndexOutOfBoundsException.
         memoryItems.add(3, new InfoItem("Virtual Memory", totalMemory));
         break;
      default:
         Map storageInfo = (Map)result;
         ArrayList storageItems = fragment.deviceInfoItems;
         Object totalStorage = storageInfo.get(MemoryType.TOTAL);
         NullChecks.checkNotNull(totalStorage);
         // Index 4 assumes the earlier rows, including the memory row at 3, are already present.
         storageItems.add(4, new InfoItem("Storage", totalStorage));
      }

      return unit;
   }
}
