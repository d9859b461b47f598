package com.utils.antivirustoolkit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The start: the manifest's launcher activity shows the splash, and the splash leads on to the intro
 * on a first run, or to a section when the activity is opened from that section's shortcut.
 */
@RunWith(StartApp.Runner.class)
public class StartRouteTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // A phone's primary shared storage, which Robolectric does not set up by itself.
        ShadowEnvironment.addExternalDir("sdcard");
        // Frames run as the test advances the clock; running animations do not move it on by themselves.
        ShadowChoreographer.setPaused(true);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @Test
    public void firstRunGoesFromSplashToIntro() {
        FragmentActivity activity = launch(null);
        assertEquals(R.id.splashFragment, destination(activity).getId());

        advance(Duration.ofSeconds(7));

        assertEquals(R.id.introProgressFragment, destination(activity).getId());
    }

    @Test
    public void shortcutOpensItsSection() {
        FragmentActivity activity = launch("SENSORS_CALIBRATION");

        advance(Duration.ofSeconds(7));

        assertEquals(R.id.sensorCalibrationFragment, destination(activity).getId());
    }

    /** Lets the given time pass in steps of 100 ms, so that timers tick and frames are drawn on the way. */
    private static void advance(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private FragmentActivity launch(String action) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (action != null) intent.setAction(action);
        FragmentActivity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Class<? extends FragmentActivity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static NavDestination destination(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController().getCurrentDestination();
            }
        }
        throw new AssertionError("no navigation host");
    }
}
