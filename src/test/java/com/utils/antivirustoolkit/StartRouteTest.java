package com.utils.antivirustoolkit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/**
 * The start: the manifest's launcher activity shows the splash, and the splash leads on to the intro
 * on a first run, or to a section when the activity is opened from that section's shortcut.
 */
@RunWith(StartApp.Runner.class)
public class StartRouteTest {

    @Test
    public void firstRunGoesFromSplashToIntro() {
        AppScreens screens = AppScreens.start(null, activity -> { });
        assertEquals(R.id.splashFragment, screens.destination());

        screens.advance(Duration.ofSeconds(7));

        assertEquals(R.id.introProgressFragment, screens.destination());
    }

    @Test
    public void shortcutOpensItsSection() {
        AppScreens screens = AppScreens.start("SENSORS_CALIBRATION", activity -> { });

        screens.advance(Duration.ofSeconds(7));

        assertEquals(R.id.sensorCalibrationFragment, screens.destination());
    }
}
