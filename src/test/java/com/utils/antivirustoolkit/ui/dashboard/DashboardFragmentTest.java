/*
 * Tests the dashboard fragment inside the launched app. setUp clears AppDatabase.instance before
 * every launch, so each test starts from a new Room database. openDashboard navigates to the
 * dashboard and waits until both the visible sections and the recycler adapter exist, which all
 * list assertions depend on. Navigation is checked by clicking a card or calling openSection, then
 * settling and reading the current destination and its "type" argument. Flags stored through
 * PrefsHelper decide whether the policy dialog and the autostart prompt appear. The lifecycle test
 * checks that the table LiveData are observed only between a resume and the next pause.
 */
package com.utils.antivirustoolkit.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.widget.CheckBox;

import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.data.models.AppSectionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import app.base.AppDatabase;
import utils.PrefsHelper;

/**
 * The dashboard: its sections come from the Room database with the number of sensors still
 * to calibrate, a row opens its section, the antivirus waits for the policy agreement, and the
 * autostart prompt comes at most once a day.
 */
@RunWith(AndroidJUnit4.class)
public class DashboardFragmentTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppScreens screens;

    @Before
    public void setUp() {
        // Clearing the static instance before launch keeps one test's database from carrying over
        // into the next.
        AppDatabase.instance = null;
        screens = AppScreens.launch();
    }

    private DashboardFragment openDashboard() {
        DashboardFragment dashboard = screens.open(R.id.dashboardFragment, null);
        // The result of waitFor is not checked here. A test that needs the list fails later on its
        // own assertions if the list never arrives.
        screens.waitFor(() -> dashboard.viewModel.visibleSections.getValue() != null
                && dashboard.binding.sheet.dashboardRecycler.getAdapter() != null, Duration.ofSeconds(5));
        return dashboard;
    }

    @Test
    public void sectionsComeFromTheDatabaseWithTheCalibrationCount() {
        DashboardFragment dashboard = openDashboard();

        AppSectionModel calibration = null;
        // visibleSections holds untyped items, so each one is cast. If the key appeared twice, the
        // last SENSORS_CALIBRATION entry found would be the one checked.
        for (Object section : (List<?>) dashboard.viewModel.visibleSections.getValue()) {
            if (((AppSectionModel) section).section.equals("SENSORS_CALIBRATION")) {
                calibration = (AppSectionModel) section;
            }
        }
        assertNotNull(calibration);
        // No sensor is calibrated in a new database, which lists the phone's: this phone has no
        // sensor, so the touch screen and the screen's pixels.
        assertEquals(Integer.valueOf(2), calibration.count);
        // Every section but the junk one, with the about entry last.
        assertEquals(9, dashboard.binding.sheet.dashboardRecycler.getAdapter().getItemCount());
    }

    @Test
    public void theSummaryShowsTheAlertsTotalAndItsCardsOpenTheirScreens() {
        // Storing the agreement flag first lets the antivirus card below navigate straight to its
        // screen instead of showing the policy dialog.
        PrefsHelper.putBoolean(context, "ALREADY_AGREED_1", true);
        DashboardFragment dashboard = openDashboard();

        // A new database: the phone's two sensors (touch screen, pixels) are still to calibrate,
        // and no other section has alerts.
        assertEquals("2 alerts need your attention",
                dashboard.binding.summary.alertsTotal.getText().toString());
        // Both buttons show, side by side.
        Rect permissions = new Rect();
        Rect cleanJunk = new Rect();
        // getGlobalVisibleRect returns true only when some part of the view is on screen.
        // Rectangles that do not intersect mean the two buttons sit side by side rather than
        // overlapping.
        assertTrue(dashboard.binding.primaryButton.getGlobalVisibleRect(permissions));
        assertTrue(dashboard.binding.secondaryButton.getGlobalVisibleRect(cleanJunk));
        assertFalse(Rect.intersects(permissions, cleanJunk));

        // The device info card goes through the same path as a row: the progress screen, with the
        // section key in its "type" argument.
        dashboard.binding.summary.deviceInfoCard.performClick();
        screens.settle();
        assertEquals(R.id.progressFragment, screens.destination());
        assertEquals("DEVICE_INFO", screens.current().requireArguments().getString("type"));

        // After popping back, the dashboard is fetched again from screens.current() instead of
        // reusing the earlier reference, because the fragment shown may be a new instance.
        screens.nav().popBackStack();
        screens.settle();
        ((DashboardFragment) screens.current()).binding.summary.antivirusCard.performClick();
        screens.settle();
        assertEquals(R.id.antivirusFragment, screens.destination());
    }

    @Test
    public void aRowOpensTheProgressScreenOfItsSection() {
        DashboardFragment dashboard = openDashboard();

        // Only the section key matters to openSection here, so the model's other three fields are
        // left null.
        dashboard.openSection(new AppSectionModel("DEVICE_MEMORY", null, null, null));
        screens.settle();

        assertEquals(R.id.progressFragment, screens.destination());
        assertEquals("DEVICE_MEMORY", screens.current().requireArguments().getString("type"));
    }

    @Test
    public void theAntivirusOpensOnlyAfterThePolicyIsAgreed() {
        DashboardFragment dashboard = openDashboard();

        // No agreement flag has been stored, so the antivirus opens the policy dialog and the
        // destination stays on the dashboard. OK stays disabled until the agreement box is
        // checked.
        dashboard.openSection(new AppSectionModel("ANTIVIRUS", null, null, null));
        screens.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(R.id.dashboardFragment, screens.destination());
        assertFalse(dialog.findViewById(R.id.okBtn).isEnabled());

        ((CheckBox) dialog.findViewById(R.id.policy_agreement)).setChecked(true);
        // Clicking OK after checking the box stores ALREADY_AGREED_1 and then moves on to the
        // antivirus screen.
        dialog.findViewById(R.id.okBtn).performClick();
        screens.settle();

        assertTrue(PrefsHelper.getBoolean(context, "ALREADY_AGREED_1"));
        assertEquals(R.id.antivirusFragment, screens.destination());
    }

    @Test
    public void autostartIsAskedAtMostOnceADay() {
        // A phone whose maker keeps an autostart setting of its own.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        PrefsHelper.putBoolean(context, "FIRST_CALIBRATION", false);

        DashboardFragment dashboard = openDashboard();
        // The prompt is a child fragment tagged "TAG". Showing it records the current time under
        // AUTOSTART, so that value must fall within the last minute.
        assertNotNull(dashboard.getChildFragmentManager().findFragmentByTag("TAG"));
        long asked = PrefsHelper.getLong(context, "AUTOSTART");
        assertTrue(System.currentTimeMillis() - asked < 60_000L);

        screens.nav().popBackStack();
        // The second visit finds an AUTOSTART time from the same day and shows no prompt.
        DashboardFragment again = openDashboard();
        assertNull(again.getChildFragmentManager().findFragmentByTag("TAG"));
    }

    @Test
    public void eachResumeObservesTheTablesOnlyUntilThePause() {
        DashboardFragment dashboard = openDashboard();
        // Keeps the LiveData instances from this resume so that they can be checked again after
        // the pause.
        LiveData<?> sections = dashboard.sections;
        LiveData<?> entries = dashboard.entries;
        assertTrue(sections.hasObservers() && entries.hasObservers());

        // After pause and resume, the old instances must have no observers left, while the
        // fragment's fields now point at new instances that are observed. If the old ones kept
        // their observers, each resume would add another set.
        screens.controller.pause().resume();

        assertFalse(sections.hasObservers() || entries.hasObservers());
        assertTrue(dashboard.sections.hasObservers() && dashboard.entries.hasObservers());
    }

    @Test
    public void everyVisitIsCounted() {
        // The counter is read before the visit. It must already hold a value, because before + 1
        // unboxes it.
        Integer before = (Integer) screens.mainViewModel().retryCount.getValue();

        openDashboard();

        assertEquals(Integer.valueOf(before + 1), screens.mainViewModel().retryCount.getValue());
    }
}
