/*
 * Starts the app's launcher activity under Robolectric as a phone would and keeps its controller
 * and activity for later calls. The Choreographer is paused, so frames and timers move only when
 * advance, settle or waitFor move the main-looper clock. launch passes the splash and the intro
 * and leaves demo mode. open then navigates through the NavHostFragment, and current returns the
 * fragment it shows. recreate rebuilds the activity and returns a new AppScreens that the caller
 * must use from then on.
 */
package com.utils.antivirustoolkit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.utils.antivirustoolkit.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.ads.ScanViewModel;

/**
 * Runs the app as the start command does and opens one of its screens: the launcher activity is
 * started, the splash leads on to the intro, and then the screen is navigated to with its
 * arguments. Demo mode is left (the user has granted the permissions).
 */
public final class AppScreens {
    public final ActivityController<? extends FragmentActivity> controller;
    public final FragmentActivity activity;

    private AppScreens(ActivityController<? extends FragmentActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    public static AppScreens launch() {
        AppScreens screens = start(null, activity -> { });
        screens.advance(Duration.ofSeconds(7));
        // Switches the main view model's enabled off once the intro has run.
        screens.mainViewModel().enabled.setValue(Boolean.FALSE);
        return screens;
    }

    /**
     * Starts the manifest's launcher activity, opened from the shortcut action when one is given,
     * and lets no time pass; beforeSetup gets the activity before it is created.
     */
    public static AppScreens start(String action, Consumer<FragmentActivity> beforeSetup) {
        Context context = ApplicationProvider.getApplicationContext();
        // A phone's shared storage; frames run only as the test moves the clock.
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowChoreographer.setPaused(true);
        // WorkManager must be set up before the app uses it. The synchronous executor runs
        // enqueued work on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        // The activity class comes from the manifest's launcher intent, so the tests start
        // whatever activity the app declares.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (action != null) intent.setAction(action);
        ActivityController<? extends FragmentActivity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class), intent);
        } catch (ClassNotFoundException e) {
            // A missing class is reported as a test failure, not as a checked exception.
            throw new AssertionError(e);
        }
        // Runs before setup, so a hook such as asOnAPhone can prepare the activity before its
        // onCreate.
        beforeSetup.accept(controller.get());
        AppScreens screens = new AppScreens(controller.setup());
        // Runs the work posted during startup without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return screens;
    }

    /**
     * The activity made again with its saved state, as after a rotation; frames run meanwhile, so
     * that the new window is drawn before it takes the focus.
     */
    public AppScreens recreate() {
        // Frames run during recreation and the Choreographer is paused again afterwards, so the
        // rest of the test keeps full control of time.
        ShadowChoreographer.setPaused(false);
        AppScreens screens = new AppScreens(controller.recreate());
        ShadowChoreographer.setPaused(true);
        screens.settle();
        return screens;
    }

    /**
     * What a phone has and Robolectric leaves out, for the activity before it is created: a screen
     * timeout setting, a network usage service (whose queries find no history) and a Wi-Fi scan
     * (which found no network).
     */
    public static void asOnAPhone(Activity activity) {
        // 60000 ms is a one-minute timeout.
        Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        ((ShadowContextImpl) Shadow.extract(activity.getBaseContext())).setSystemService(Context.NETWORK_STATS_SERVICE,
                ReflectionHelpers.callConstructor(NetworkStatsManager.class, ClassParameter.from(Context.class, activity),
                        ClassParameter.from(INetworkStatsService.class, null)));
        shadowOf(activity.getApplicationContext().getSystemService(WifiManager.class)).setScanResults(List.of());
    }

    public ScanViewModel mainViewModel() {
        // This works only when the launcher activity is MainActivity.
        return ((MainActivity) activity).getViewModelState();
    }

    public NavController nav() {
        // Returns the controller of the first NavHostFragment among the activity's top-level
        // fragments.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getNavController();
            }
        }
        throw new AssertionError("no navigation host");
    }

    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** Navigates to the destination and returns its fragment once it is shown. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T open(int destination, Bundle arguments) {
        nav().navigate(destination, arguments);
        settle();
        return (T) current();
    }

    public Fragment current() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                // The primary navigation fragment is the fragment of the current destination.
                return fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        throw new AssertionError("no navigation host");
    }

    /** Lets the given time pass in steps of 100 ms, so that timers tick and frames are drawn on the way. */
    public void advance(Duration time) {
        // Whole 100 ms steps are taken, so a time that is not a multiple of 100 rounds up: 250 ms
        // runs three steps, 300 ms in all.
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Runs posted work, giving background threads (Room, the scan engine) a moment to post theirs.
     * Each step lets one frame pass: with the Choreographer paused, a pending layout pass holds
     * back the posted work (fragment transactions too) until its frame is drawn.
     */
    public void settle() {
        // Ten rounds of one frame plus 20 ms of real time give about 200 ms for background
        // threads. The last idle runs whatever they posted during the final sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    /** Lets time pass until the condition holds, at most the given time. */
    public boolean waitFor(BooleanSupplier condition, Duration max) {
        // The condition is checked before each step. A limit of 1000 ms allows at most ten steps,
        // and the result is the last check, which the caller can assert.
        for (long ms = 0; ms < max.toMillis() && !condition.getAsBoolean(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(5);
        }
        return condition.getAsBoolean();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the interrupt is not lost for the caller.
            Thread.currentThread().interrupt();
        }
    }
}
