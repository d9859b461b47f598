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
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;
import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment;
import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment;
import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import speedclient.SpeedServerRule;

/**
 * The device, memory, battery and Wi-Fi screens, each opened from its shortcut as a user would.
 */
@RunWith(StartApp.Runner.class)
public class InfoScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    @Rule
    public final SpeedServerRule speedServer = new SpeedServerRule();

    @Before
    public void setUp() {
        // A phone's screen timeout setting, which Robolectric leaves unset.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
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

    private Fragment open(String shortcut, int destination) {
        AppScreens screens = AppScreens.start(shortcut, activity ->
                // A phone's network usage service, which Robolectric does not register; its queries find no history.
                ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(Context.NETWORK_STATS_SERVICE,
                        ReflectionHelpers.callConstructor(NetworkStatsManager.class, ClassParameter.from(Context.class, context),
                                ClassParameter.from(INetworkStatsService.class, null))));
        screens.advance(Duration.ofSeconds(15));
        assertEquals(destination, screens.destination());
        return screens.current();
    }
}
