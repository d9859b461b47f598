/*
 * Checks how long the progress screen runs and where it leads. Two tests open it with a type name
 * and the openDashboard flag in its arguments and then advance simulated time. One test sets the
 * type directly on an unattached fragment and reads the duration.
 */
package com.utils.antivirustoolkit.ui.progress;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import model.ScanType;

/**
 * The progress screen: it counts to 100 % over its type's time and then opens that type's
 * section, or the dashboard when asked to.
 */
@RunWith(AndroidJUnit4.class)
public class ProgressFragmentTest {

    /**
     * The type is a ScanType name, and openDashboard sends the screen to the dashboard instead of
     * the type's section.
     */
    private static Bundle arguments(String type, boolean openDashboard) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putBoolean("openDashboard", openDashboard);
        return arguments;
    }

    @Test
    public void memoryCheckLeadsToTheMemoryScreen() {
        AppScreens screens = AppScreens.launch();
        screens.open(R.id.progressFragment, arguments("DEVICE_MEMORY", false));

        screens.advance(Duration.ofSeconds(5));
        // After five seconds the memory check is still running, and by eleven it has moved on, so
        // it ends somewhere between the two.
        assertEquals(R.id.progressFragment, screens.destination());
        screens.advance(Duration.ofSeconds(6));

        assertEquals(R.id.infoMemoryFragment, screens.destination());
    }

    @Test
    public void openDashboardWinsOverTheSection() {
        AppScreens screens = AppScreens.launch();
        screens.open(R.id.progressFragment, arguments("BATTERY_INFO", true));

        // Six seconds finish the battery check, and the dashboard opens instead of the battery
        // section.
        screens.advance(Duration.ofSeconds(6));

        assertEquals(R.id.dashboardFragment, screens.destination());
    }

    @Test
    public void eachTypeTakesItsOwnTime() {
        ProgressFragment fragment = new ProgressFragment();
        fragment.setType(ScanType.JUNK_SCAN);
        assertEquals(15000L, fragment.getStepDuration());
        fragment.setType(ScanType.DEVICE_INFO);
        assertEquals(10000L, fragment.getStepDuration());
        fragment.setType(ScanType.WIFI_INFO);
        assertEquals(5000L, fragment.getStepDuration());
        // Waiting for ads raises the step to 20000 ms, replacing the 5000 ms that the Wi-Fi type
        // takes alone.
        fragment.setWaitForAds(true);
        assertEquals(20000L, fragment.getStepDuration());
    }
}
