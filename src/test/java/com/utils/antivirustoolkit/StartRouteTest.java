/*
 * Follows the start-up routes, from the splash through the intro and permission intro to the
 * dashboard, to a section chosen by a shortcut, and across an activity recreation. The tests run
 * under StartApp.Runner, so nothing runs until the manifest's classes exist. Each test reads the
 * navigation destination through AppScreens after advancing simulated time or clicking.
 */
package com.utils.antivirustoolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/**
 * The start: the manifest's launcher activity shows the splash, and the splash leads on to the intro
 * on a first run (and on through the permission intro to the dashboard), or to a section when the
 * activity is opened from that section's shortcut.
 */
@RunWith(StartApp.Runner.class)
public class StartRouteTest {

    @Test
    public void firstRunGoesFromSplashThroughTheIntroToTheDashboard() {
        // A null shortcut is a plain launch; the second argument is a callback that does nothing
        // here.
        AppScreens screens = AppScreens.start(null, activity -> { });
        assertEquals(R.id.splashFragment, screens.destination());

        // Seven seconds of simulated time carry the app past the splash.
        screens.advance(Duration.ofSeconds(7));
        assertEquals(R.id.introProgressFragment, screens.destination());

        // The intro progress offers to go on once its steps are done.
        View next = screens.activity.findViewById(R.id.continueButton);
        // The intro's continue button may take up to 180 seconds to appear, and the test fails if
        // it does not.
        assertTrue(screens.waitFor(next::isShown, Duration.ofSeconds(180)));
        next.performClick();
        screens.settle();
        assertEquals(R.id.permissionIntroFragment, screens.destination());

        screens.activity.findViewById(R.id.continueButton).performClick();
        screens.settle();
        assertEquals(R.id.dashboardFragment, screens.destination());
    }

    @Test
    public void aRecreatedActivityKeepsTheScreenAndItsBackStack() {
        AppScreens screens = AppScreens.launch();
        screens.open(R.id.dashboardFragment, null);
        screens.open(R.id.aboutFragment, null);

        // Only the returned AppScreens is used afterwards, since the old activity has been
        // replaced.
        AppScreens recreated = screens.recreate();

        assertEquals(R.id.aboutFragment, recreated.destination());
        // Popping back to the dashboard shows that the back stack, not just the top screen,
        // survived recreation.
        recreated.nav().popBackStack();
        assertEquals(R.id.dashboardFragment, recreated.destination());
    }

    @Test
    public void shortcutOpensItsSection() {
        // The section name "SENSORS_CALIBRATION" is passed as the shortcut instead of null.
        AppScreens screens = AppScreens.start("SENSORS_CALIBRATION", activity -> { });

        screens.advance(Duration.ofSeconds(7));

        assertEquals(R.id.sensorCalibrationFragment, screens.destination());
    }
}
