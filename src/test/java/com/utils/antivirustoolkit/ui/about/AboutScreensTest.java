package com.utils.antivirustoolkit.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

import app.network.ThirdPartyLicense;
import utils.PrefsHelper;

/** The About screen: its rows, the licences list with its search, and the data-settings switches. */
@RunWith(StartApp.Runner.class)
public class AboutScreensTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private NavHostFragment host;

    @Before
    public void setUp() {
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowChoreographer.setPaused(true);
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) host = (NavHostFragment) fragment;
        }
        host.getNavController().navigate(R.id.aboutFragment);
        idle();
    }

    @Test
    public void aboutRowsShowTheirTextsAndOpenTheLicences() {
        AboutFragment about = (AboutFragment) current();
        assertEquals(context.getString(R.string.about_privacy_policy), about.binding.privacyPolicy.title.getText().toString());
        assertEquals("Trustlook SDK", about.binding.trustlookSdk.title.getText().toString());

        about.binding.privacyPolicy.getRoot().performClick();
        Intent opened = shadowOf(about.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(context.getString(R.string.link_privacy_policy), opened.getDataString());

        about.binding.sdksPolicy.getRoot().performClick();
        idle();
        assertEquals(R.id.licenseSdkFragment, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void licenceSearchFiltersByPartOfTheName() {
        ((AboutFragment) current()).binding.sdksPolicy.getRoot().performClick();
        idle();
        LicenseSdkFragment licences = (LicenseSdkFragment) current();
        int all = licences.adapter.getItemCount();
        assertTrue(all > 1);
        String name = ((ThirdPartyLicense) licences.licenses.get(0)).libraryName;

        licences.binding.searchView.setQuery(name.substring(0, Math.min(3, name.length())), false);
        assertTrue(licences.adapter.getItemCount() >= 1);
        for (Object item : licences.adapter.items) {
            assertTrue(((ThirdPartyLicense) item).libraryName.toLowerCase()
                    .contains(name.substring(0, Math.min(3, name.length())).toLowerCase()));
        }

        licences.binding.searchView.setQuery("", false);
        assertEquals(all, licences.adapter.getItemCount());
    }

    @Test
    public void dataSettingsSwitchesAreSaved() {
        ((AboutFragment) current()).binding.dataSettings.getRoot().performClick();
        idle();
        AboutDataSettingsFragment settings = (AboutDataSettingsFragment) current();
        assertTrue(settings.binding.adStorage.toggle.isChecked());

        settings.binding.adStorage.toggle.performClick();

        assertFalse(PrefsHelper.getBoolean(context, "adStorage", true));
        assertTrue(PrefsHelper.getBoolean(context, "analyticsStorage", false));
    }

    private Fragment current() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Class<? extends FragmentActivity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(FragmentActivity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
