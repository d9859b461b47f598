/*
 * Runs the device, memory, battery and Wi-Fi info screens end to end under StartApp.Runner. Each
 * test starts the app from a shortcut name and advances 15 seconds before reading the screen.
 * System state is planted in Robolectric shadows first: StatFs blocks, storage stats, memory info,
 * a sticky battery broadcast, scan results, or a network stats service built from proxies.
 * Assertions then read the fragments' bindings and adapters. The speed test talks to a local
 * server owned by SpeedServerRule. Sizes are written in megabytes, and the helpers at the end turn
 * them into bytes, StatFs blocks or the Formatter text the screens show.
 */
package com.utils.antivirustoolkit.ui.info_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkCapabilities;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.app.usage.NetworkStatsManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.os.storage.StorageManager;
import android.text.format.Formatter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.battery.EnergySwitchAdapter;
import app.infodevice.InfoAdapter;
import app.wifi.SpeedTestViewModel;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
    /**
     * The rule owns the speed server's lifetime, but only the Wi-Fi speed test starts it.
     */
    @Rule
    public final SpeedServerRule speedServer = new SpeedServerRule();

    @Test
    public void deviceInfoListsTheDevice() {
        AppScreens screens = open("DEVICE_INFO");
        InfoDeviceFragment fragment = (InfoDeviceFragment) screens.current();

        List<String> labels = new ArrayList<>();
        // Each item is a label/value pair, and only the labels are collected for comparison.
        for (Object item : fragment.deviceInfoItems) labels.add((String) ((Pair<?, ?>) item).getFirst());
        assertTrue(labels.toString(), labels.containsAll(List.of("Brand", "Model", "Android version", "Resolution")));
        assertTrue(fragment.binding.infoList.getAdapter().getItemCount() >= 4);

        // Back from another screen, the same fragment lists each row once.
        screens.open(R.id.aboutFragment, null);
        screens.nav().popBackStack();
        screens.settle();
        assertSame(fragment, screens.current());
        // The count staying the same after returning shows that the reused fragment did not append
        // its rows a second time.
        assertEquals(labels.size(), fragment.deviceInfoItems.size());
    }

    @Test
    public void memoryInfoShowsTheStorageOfThePhone() {
        // 119,000 MB of storage, 47,000 MB of it free; the apps take 2,000 MB and the user's data 10,000 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks(119_000), blocks(47_000), blocks(47_000));
        StorageStats user = new StorageStats();
        user.codeBytes = 2_000 * MB;
        user.dataBytes = 10_000 * MB;
        // The stats are registered for this app's own package on the default volume for the
        // current user.
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, context.getPackageName(), Process.myUserHandle(), user);

        AppScreens screens = open("DEVICE_MEMORY");
        InfoMemoryFragment fragment = (InfoMemoryFragment) screens.current();

        // Waits up to ten seconds for the legend adapter before reading any of the storage text.
        assertTrue(screens.waitFor(() -> fragment.binding.legendList.getAdapter() != null, Duration.ofSeconds(10)));
        // Used space is 119,000 − 47,000 = 72,000 MB, and 72,000 / 119,000 ≈ 60.5 %, which is
        // shown rounded as "61%".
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
        // System is the used space minus the apps and the user data: 72,000 − 2,000 − 10,000 =
        // 60,000 MB.
        assertEquals(size(60_000), legend.get(MemoryType.SYSTEM));
        // The bar's segments: the six categories and free space, each its share of the total.
        List<?> bar = fragment.binding.memoryBar.segments;
        assertEquals(7, bar.size());
        // Segment 4 is the system share, 60,000 / 119,000 ≈ 0.504. Segment 6 is free space, 47,000
        // / 119,000 ≈ 0.395. Both allow 0.01 of tolerance.
        assertEquals(60_000f / 119_000, ((BarContext) bar.get(4)).fraction, 0.01f);
        assertEquals(47_000f / 119_000, ((BarContext) bar.get(6)).fraction, 0.01f);
    }

    @Test
    public void memoryInfoFollowsTheRamEveryTwoSeconds() throws InterruptedException {
        ShadowActivityManager memory = shadowOf(context.getSystemService(ActivityManager.class));
        // 6,000 MB available out of 8,000 MB leaves 2,000 MB used, which is 25 %.
        memory.setMemoryInfo(ram(8_000, 6_000, false));
        AppScreens screens = open("DEVICE_MEMORY");
        InfoMemoryFragment fragment = (InfoMemoryFragment) screens.current();
        assertEquals("25%", fragment.binding.percentageText.getText().toString());
        assertEquals("No", fragment.binding.lowMemoryRow.value.getText().toString());

        // Now only 400 MB of 8,000 MB is available, so 7,600 MB is used (95 %), and the memory
        // info is flagged as low.
        memory.setMemoryInfo(ram(8_000, 400, true));
        // The refresh waits two seconds of real time on a background thread.
        for (int i = 0; i < 100 && fragment.binding.lowMemoryRow.value.getText().toString().equals("No"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Yes", fragment.binding.lowMemoryRow.value.getText().toString());
        assertEquals("95%", fragment.binding.percentageText.getText().toString());
        assertEquals(size(400), fragment.binding.freeRow.value.getText().toString());
        // At 95 % use, the percentage text takes the colorMemoryApps colour.
        assertEquals(context.getColor(R.color.colorMemoryApps), fragment.binding.percentageText.getCurrentTextColor());
        // The progress bar's first segment is the used share: 7,600 / 8,000 = 0.95.
        assertEquals(0.95f, ((BarContext) fragment.binding.progressBar.segments.get(0)).fraction, 0.001f);
    }

    @Test
    public void batteryInfoShowsTheLevelAndTheEnergySwitches() {
        // The level is 75 on a scale of 100. The temperature of 312 is in tenths of a degree, so
        // it is shown as "31.2℃".
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 75).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312);
        // Sending it as a sticky broadcast means a receiver registered later by the screen still
        // gets this intent.
        context.sendStickyBroadcast(battery);

        InfoBatteryFragment fragment = (InfoBatteryFragment) open("BATTERY_INFO", R.id.infoBatteryFragment);

        assertEquals("75%", fragment.binding.percentText.getText().toString());
        // 75 % is in the band up to 90: its image, and nine tenths of the battery's width filled.
        assertEquals(R.drawable.img_battery_90, shadowOf(fragment.binding.batteryView.getDrawable()).getCreatedFromResId());
        int width = fragment.binding.batteryView.getMeasuredWidth();
        assertTrue(width > 0);
        // The fill follows the 90 band, not the exact level: round(width × 0.9), not width × 0.75.
        assertEquals(Math.round(width * 0.9), fragment.binding.batteryFill.getLayoutParams().width);
        assertEquals("31.2\u2103", fragment.binding.temperatureText.getText().toString());
        // Each energy switch row shows its setting's name and is checked as its item says.
        EnergySwitchAdapter switches = (EnergySwitchAdapter) fragment.binding.switchList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < switches.getItemCount(); i++) {
            // Rows are created and bound by hand, so every item is checked whether or not the
            // RecyclerView laid it out. executePendingBindings applies the data binding
            // immediately.
            EnergySwitchViewHolder row = (EnergySwitchViewHolder) switches.createViewHolder(fragment.binding.switchList, 0);
            switches.bindViewHolder(row, i);
            row.binding.executePendingBindings();
            names.add(row.binding.energySwitch.getText().toString());
            // The second element of each item is the checked state that its switch must show.
            assertEquals(((Pair<?, ?>) switches.items.get(i)).getSecond(), row.binding.energySwitch.isChecked());
        }
        assertEquals(List.of("GPS", "NFC", "Screen timeout", "Bluetooth", "Wi-Fi"), names);
        assertEquals(4, fragment.binding.infoList.getAdapter().getItemCount());
    }

    @Test
    public void wifiInfoRunsTheSpeedTestAgainstTheConfiguredServer() throws Exception {
        // The server is started before the screen opens, so the speed test run by the screen can
        // reach it.
        speedServer.start();

        InfoWifiFragment fragment = (InfoWifiFragment) open("WIFI_INFO", R.id.infoWifiFragment);

        // Polls up to 200 times, sleeping 50 ms of real time and advancing the main looper 50 ms
        // on each pass, until the upload figure has text.
        for (int i = 0; i < 200 && fragment.binding.uploadText.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(Double.parseDouble(fragment.binding.downloadText.getText().toString()) > 0);
        assertTrue(Double.parseDouble(fragment.binding.uploadText.getText().toString()) > 0);
        assertTrue(fragment.binding.pingText.getText().length() > 0);
        RecyclerView rows = fragment.binding.infoList;
        assertTrue(rows.getAdapter().getItemCount() >= 1);
        // Each later speed moves the dial with its own listeners, not with all the earlier ones as well.
        SpeedTestViewModel speeds = (SpeedTestViewModel) fragment.binding.getViewModel();
        speeds.speedUpdate.setValue(new Pair<>(1, 20.0));
        speeds.speedUpdate.setValue(new Pair<>(2, 10.0));
        assertEquals(1, fragment.binding.speedometer.animator.getListeners().size());
    }

    @Test
    public void wifiInfoShowsTodaysTrafficAndEachDayThatTheUsageServiceAnswers() {
        AppScreens screens = AppScreens.start("WIFI_INFO", activity -> {
            AppScreens.asOnAPhone(activity);
            // Connected to a Wi-Fi network whose link has no addresses yet.
            ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            WifiInfo network = ShadowWifiInfo.newInstance();
            shadowOf(network).setBSSID("02:00:00:00:00:00");
            // The unnumbered lines below replace NETWORK_STATS_SERVICE on the activity's base
            // context with a NetworkStatsManager built by reflection around usageService(). Every
            // usage query the screen makes then reaches those proxies.
            shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(network);
            ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(Context.NETWORK_STATS_SERVICE,
                    ReflectionHelpers.callConstructor(NetworkStatsManager.class, ClassParameter.from(Context.class, activity),
                            ClassParameter.from(INetworkStatsService.class, usageService())));
        });
        screens.advance(Duration.ofSeconds(15));
        InfoWifiFragment fragment = (InfoWifiFragment) screens.current();

        // A bar for each of the ten days but yesterday, which the service did not answer.
        assertEquals(9, fragment.binding.barList.getAdapter().getItemCount());
        Map<Object, Object> rows = new HashMap<>();
        for (Object row : ((InfoAdapter) fragment.binding.infoList.getAdapter()).items) rows.put(((Pair<?, ?>) row).getFirst(), ((Pair<?, ?>) row).getSecond());
        assertEquals("Connected", rows.get("Status"));
        // Today's 3L << 30 bytes (3,221,225,472) are shown as "3.00GB".
        assertEquals("3.00GB", rows.get("Traffic"));
        assertEquals("", rows.get("IP"));
    }

    /** A usage service that answers each day's use of Wi-Fi: 3 GB today, nothing for yesterday (it fails), 1 GB before. */
    private static INetworkStatsService usageService() {
        // "Today" is set to 00:01:00. The milliseconds are not cleared, which the rounding below
        // absorbs.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 1);
        today.set(Calendar.SECOND, 0);
        INetworkStatsSession session = service(INetworkStatsSession.class, (method, args) -> {
            if (!method.equals("getDeviceSummaryForNetwork")) return null;
            // Turns the query's start time, its second argument, into whole days before today. A
            // start at yesterday's midnight is one day plus one minute back, which rounds to 1. A
            // start at today's midnight is one minute back, which rounds to 0.
            long daysAgo = Math.round((today.getTimeInMillis() - (long) args[1]) / (double) TimeUnit.DAYS.toMillis(1));
            // Failing yesterday's query is what leaves nine bars instead of ten.
            if (daysAgo == 1) throw new RemoteException("no usage for that day");
            boolean wifi = ((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI;
            // Templates that do not match Wi-Fi get 0 bytes. Wi-Fi gets 3 GiB for today and 1 GiB
            // (1,073,741,824 bytes) for each other day.
            long bytes = !wifi ? 0L : daysAgo == 0 ? 3L << 30 : 1L << 30;
            return new NetworkStats(0L, 1).insertEntry(null, bytes, 0L, 0L, 0L);
        });
        // Any method whose name starts with openSession returns the session above, and every other
        // call returns null.
        return service(INetworkStatsService.class, (method, args) -> method.startsWith("openSession") ? session : null);
    }

    /**
     * Lets an answer throw a checked exception, such as the RemoteException above, which the proxy
     * passes back to the caller.
     */
    interface Answer {
        Object answer(String method, Object[] args) throws Exception;
    }

    private static <T> T service(Class<T> type, Answer answer) {
        // hashCode and equals are answered by identity so the proxies can be compared and hashed
        // without reaching the answer. Every other method name goes to the answer.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) ->
                method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? proxy == args[0] : answer.answer(method.getName(), args)));
    }

    @Test
    public void wifiFinderListsTheNetworksInRangeTheStrongestFirst() {
        // The location permission is granted before the app starts, ahead of the scan results the
        // finder reads.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppScreens screens = AppScreens.start("WIFI_INFO", AppScreens::asOnAPhone);
        screens.advance(Duration.ofSeconds(15));
        // The scan results are set once the screen is up but before the finder opens. The weaker
        // network is listed first, so the expected order can only come from sorting.
        shadowOf(context.getSystemService(WifiManager.class)).setScanResults(List.of(network("Cafe", -80), network("Home", -45)));

        ((InfoWifiFragment) screens.current()).binding.wifiFinderButton.performClick();
        screens.settle();

        assertEquals(R.id.WifiFinderFlashFragment, screens.destination());
        RecyclerView rows = screens.current().requireView().findViewById(R.id.networkList);
        List<String> shown = new ArrayList<>();
        for (Object row : ((InfoAdapter) rows.getAdapter()).items) shown.add(((Pair<?, ?>) row).getFirst() + " " + ((Pair<?, ?>) row).getSecond());
        // Sorted by signal level, descending: −45 dBm is stronger than −80 dBm, so Home comes
        // first.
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
        // Fails the test at once if the shortcut landed on a screen other than the expected one.
        assertEquals(destination, screens.destination());
        return screens.current();
    }

    private AppScreens open(String shortcut) {
        // The app is started on a phone-like configuration and advanced 15 seconds before the
        // screen is read.
        AppScreens screens = AppScreens.start(shortcut, AppScreens::asOnAPhone);
        screens.advance(Duration.ofSeconds(15));
        return screens;
    }

    private static final long MB = 1024 * 1024;

    private static int blocks(long megabytes) {
        // Converts megabytes to bytes, then divides by the shadow's block size. The cast to int
        // keeps the value exact only while the block count fits in an int.
        return (int) (megabytes * MB / ShadowStatFs.BLOCK_SIZE);
    }

    private String size(long megabytes) {
        // Uses the same Formatter and context as the screens, so the expected text matches their
        // units and locale.
        return Formatter.formatFileSize(context, megabytes * MB);
    }

    private static ActivityManager.MemoryInfo ram(long totalMegabytes, long availableMegabytes, boolean low) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = totalMegabytes * MB;
        info.availMem = availableMegabytes * MB;
        // The threshold is fixed at 300 MB, and the low flag is set directly rather than derived
        // from it. In the 95 % case, 400 MB available is above the threshold yet still marked low.
        info.threshold = 300 * MB;
        info.lowMemory = low;
        return info;
    }
}
