package com.utils.antivirustoolkit.ui.info_wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;
import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;
import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;
import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import speedclient.SpeedTestSettings;
import speedserver.SpeedTestServer;

/**
 * The device, memory, battery and Wi-Fi screens, each opened from its shortcut as a user would.
 */
@RunWith(StartApp.Runner.class)
public class InfoScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private SpeedTestServer server;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowChoreographer.setPaused(true);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // A phone's screen timeout setting, which Robolectric leaves unset.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(SpeedTestSettings.SERVER_PROPERTY);
        System.clearProperty(SpeedTestSettings.PORT_PROPERTY);
        if (server != null) server.close();
    }

    @Test
    public void deviceInfoListsTheDevice() {
        InfoDeviceFragment fragment = (InfoDeviceFragment) open("DEVICE_INFO", R.id.infoDeviceFragment);

        List<String> labels = new ArrayList<>();
        for (Object item : fragment.deviceInfoItems) labels.add((String) ((Pair<?, ?>) item).getFirst());
        assertTrue(labels.toString(), labels.containsAll(List.of("Brand", "Model", "Android version", "Resolution")));
        assertTrue(fragment.binding.infoList.getAdapter().getItemCount() >= 4);
    }

    @Test
    public void memoryInfoShowsRamFigures() {
        InfoMemoryFragment fragment = (InfoMemoryFragment) open("DEVICE_MEMORY", R.id.infoMemoryFragment);

        assertEquals(context.getString(R.string.memory_ram_free), fragment.binding.freeRow.label.getText().toString());
        assertTrue(fragment.binding.percentageText.getText().toString().endsWith("%"));
        assertTrue(fragment.binding.totalRow.value.getText().length() > 0);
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
        assertEquals(5, fragment.binding.switchList.getAdapter().getItemCount());
        assertEquals(4, fragment.binding.infoList.getAdapter().getItemCount());
    }

    @Test
    public void wifiInfoRunsTheSpeedTestAgainstTheConfiguredServer() throws Exception {
        server = new SpeedTestServer();
        System.setProperty(SpeedTestSettings.SERVER_PROPERTY, server.getBaseUrl());
        System.setProperty(SpeedTestSettings.PORT_PROPERTY, String.valueOf(server.getPort()));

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

    private Fragment open(String shortcut, int destination) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setAction(shortcut);
        ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        // A phone's network usage service, which Robolectric does not register; its queries find no history.
        ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).setSystemService(Context.NETWORK_STATS_SERVICE,
                ReflectionHelpers.callConstructor(NetworkStatsManager.class, ClassParameter.from(Context.class, context),
                        ClassParameter.from(INetworkStatsService.class, null)));
        FragmentActivity activity = controller.setup().get();
        for (int ms = 0; ms < 15000; ms += 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NavHostFragment host = navHost(activity);
        assertEquals(destination, host.getNavController().getCurrentDestination().getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Class<? extends FragmentActivity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NavHostFragment navHost(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) return (NavHostFragment) fragment;
        }
        throw new AssertionError("no navigation host");
    }
}
