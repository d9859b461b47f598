package com.utils.antivirustoolkit.ui.info_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.battery.EnergySwitchAdapter;
import app.infodevice.InfoAdapter;
import app.battery.EnergySwitchViewHolder;
import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;
import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;
import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;
import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import infomemory.BarContext;
import kotlin.Pair;
import memory.MemoryType;
import memorychart.MemoryLegendAdapter;
import speedclient.SpeedServerRule;

/**
 * The device, memory, battery and Wi-Fi screens, each opened from its shortcut as a user would.
 */
@RunWith(StartApp.Runner.class)
public class InfoScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    @Rule
    public final SpeedServerRule speedServer = new SpeedServerRule();

    @Test
    public void deviceInfoListsTheDevice() {
        InfoDeviceFragment fragment = (InfoDeviceFragment) open("DEVICE_INFO", R.id.infoDeviceFragment);

        List<String> labels = new ArrayList<>();
        for (Object item : fragment.deviceInfoItems) labels.add((String) ((Pair<?, ?>) item).getFirst());
        assertTrue(labels.toString(), labels.containsAll(List.of("Brand", "Model", "Android version", "Resolution")));
        assertTrue(fragment.binding.infoList.getAdapter().getItemCount() >= 4);
    }

    @Test
    public void memoryInfoShowsTheStorageOfThePhone() {
        // 119,000 MB of storage, 47,000 MB of it free; the apps take 2,000 MB and the user's data 10,000 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks(119_000), blocks(47_000), blocks(47_000));
        StorageStats user = new StorageStats();
        user.codeBytes = 2_000 * MB;
        user.dataBytes = 10_000 * MB;
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(), user);

        AppScreens screens = open("DEVICE_MEMORY");
        InfoMemoryFragment fragment = (InfoMemoryFragment) screens.current();

        assertTrue(screens.waitFor(() -> fragment.binding.legendList.getAdapter() != null, Duration.ofSeconds(10)));
        assertEquals("61%", fragment.binding.percentText.getText().toString());
        assertEquals(size(47_000), fragment.binding.storageFreeRow.value.getText().toString());
        assertEquals(size(72_000), fragment.binding.storageUsedRow.value.getText().toString());
        assertEquals(size(119_000), fragment.binding.storageTotalRow.value.getText().toString());
        Map<Object, Object> legend = new HashMap<>();
        for (Pair<?, ?> row : ((MemoryLegendAdapter) fragment.binding.legendList.getAdapter()).items) {
            legend.put(row.getFirst(), row.getSecond());
        }
        assertEquals(size(2_000), legend.get(MemoryType.APP));
        assertEquals(size(10_000), legend.get(MemoryType.OTHER));
        assertEquals(size(60_000), legend.get(MemoryType.SYSTEM));
        // The bar's segments: the six categories and free space, each its share of the total.
        List<?> bar = fragment.binding.memoryBar.segments;
        assertEquals(7, bar.size());
        assertEquals(60_000f / 119_000, ((BarContext) bar.get(4)).fraction, 0.01f);
        assertEquals(47_000f / 119_000, ((BarContext) bar.get(6)).fraction, 0.01f);
    }

    @Test
    public void memoryInfoFollowsTheRamEveryTwoSeconds() throws InterruptedException {
        ShadowActivityManager memory = shadowOf(context.getSystemService(ActivityManager.class));
        memory.setMemoryInfo(ram(8_000, 6_000, false));
        AppScreens screens = open("DEVICE_MEMORY");
        InfoMemoryFragment fragment = (InfoMemoryFragment) screens.current();
        assertEquals("25%", fragment.binding.percentageText.getText().toString());
        assertEquals("No", fragment.binding.lowMemoryRow.value.getText().toString());

        memory.setMemoryInfo(ram(8_000, 400, true));
        // The refresh waits two seconds of real time on a background thread.
        for (int i = 0; i < 100 && fragment.binding.lowMemoryRow.value.getText().toString().equals("No"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Yes", fragment.binding.lowMemoryRow.value.getText().toString());
        assertEquals("95%", fragment.binding.percentageText.getText().toString());
        assertEquals(size(400), fragment.binding.freeRow.value.getText().toString());
        assertEquals(context.getColor(R.color.colorMemoryApps), fragment.binding.percentageText.getCurrentTextColor());
        assertEquals(0.95f, ((BarContext) fragment.binding.progressBar.segments.get(0)).fraction, 0.001f);
    }

    @Test
    public void batteryInfoShowsTheLevelAndTheEnergySwitches() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        context.sendStickyBroadcast(battery);

        InfoBatteryFragment fragment = (InfoBatteryFragment) open("BATTERY_INFO", R.id.infoBatteryFragment);

        assertEquals("75%", fragment.binding.percentText.getText().toString());
        assertEquals("31.2\u2103", fragment.binding.temperatureText.getText().toString());
        // Each energy switch row shows its setting's name and is checked as its item says.
        EnergySwitchAdapter switches = (EnergySwitchAdapter) fragment.binding.switchList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < switches.getItemCount(); i++) {
            EnergySwitchViewHolder row = (EnergySwitchViewHolder) switches.createViewHolder(fragment.binding.switchList, 0);
            switches.bindViewHolder(row, i);
            row.binding.executePendingBindings();
            names.add(row.binding.energySwitch.getText().toString());
            assertEquals(((Pair<?, ?>) switches.items.get(i)).getSecond(), row.binding.energySwitch.isChecked());
        }
        assertEquals(List.of("GPS", "NFC", "Screen timeout", "Bluetooth", "Wi-Fi"), names);
        assertEquals(4, fragment.binding.infoList.getAdapter().getItemCount());
    }

    @Test
    public void wifiInfoRunsTheSpeedTestAgainstTheConfiguredServer() throws Exception {
        speedServer.start();

        InfoWifiFragment fragment = (InfoWifiFragment) open("WIFI_INFO", R.id.infoWifiFragment);

        TextView download = fragment.binding.downloadText;
        for (int i = 0; i < 200 && fragment.binding.uploadText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(Double.parseDouble(download.getText().toString()) > 0);
        assertTrue(Double.parseDouble(fragment.binding.uploadText.getText().toString()) > 0);
        assertTrue(fragment.binding.pingText.getText().length() > 0);
        RecyclerView rows = fragment.binding.e;
        assertTrue(rows.getAdapter().getItemCount() >= 1);
    }

    @Test
    public void wifiFinderListsTheNetworksInRangeTheStrongestFirst() {
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppScreens screens = AppScreens.start("WIFI_INFO", AppScreens::asOnAPhone);
        screens.advance(Duration.ofSeconds(15));
        shadowOf(context.getSystemService(WifiManager.class)).setScanResults(List.of(network("Cafe", -80), network("Home", -45)));

        ((InfoWifiFragment) screens.current()).binding.k.performClick();
        screens.settle();

        assertEquals(R.id.WifiFinderFlashFragment, screens.destination());
        RecyclerView rows = screens.current().requireView().findViewById(R.id.networkList);
        List<String> shown = new ArrayList<>();
        for (Object row : ((InfoAdapter) rows.getAdapter()).items) shown.add(((Pair<?, ?>) row).getFirst() + " " + ((Pair<?, ?>) row).getSecond());
        assertEquals(List.of("Home -45 dBm", "Cafe -80 dBm"), shown);
    }

    private static ScanResult network(String name, int level) {
        ScanResult network = new ScanResult();
        network.SSID = name;
        network.level = level;
        return network;
    }

    private Fragment open(String shortcut, int destination) {
        AppScreens screens = open(shortcut);
        assertEquals(destination, screens.destination());
        return screens.current();
    }

    private AppScreens open(String shortcut) {
        AppScreens screens = AppScreens.start(shortcut, AppScreens::asOnAPhone);
        screens.advance(Duration.ofSeconds(15));
        return screens;
    }

    private static final long MB = 1024 * 1024;

    private static int blocks(long megabytes) {
        return (int) (megabytes * MB / ShadowStatFs.BLOCK_SIZE);
    }

    private String size(long megabytes) {
        return Formatter.formatFileSize(context, megabytes * MB);
    }

    private static ActivityManager.MemoryInfo ram(long totalMegabytes, long availableMegabytes, boolean low) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMegabytes * MB;
        info.availMem = availableMegabytes * MB;
        info.threshold = 300 * MB;
        info.lowMemory = low;
        return info;
    }
}
