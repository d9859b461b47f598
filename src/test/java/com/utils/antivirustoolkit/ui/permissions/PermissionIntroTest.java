/*
 * Runs the intro and permission screens with all-files access denied through the shadow
 * AppOpsManager. Every test starts from the intro progress screen that the launch reaches after
 * seven seconds. The tests follow three routes: the request screen's storage row, the A variant of
 * the intro opened from the dashboard, and the C notification sheet shown on the way from the
 * intro to the dashboard.
 */
package com.utils.antivirustoolkit.ui.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;
import com.utils.antivirustoolkit.ui.MainActivity;
import com.utils.antivirustoolkit.ui.intro.IntroProgressFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.model.BaseKind;
import app.model.FilterType;
import utils.PrefsHelper;

/**
 * Intro and permissions, on a phone where all-files access is not granted: the permission
 * intro names what is missing and its grants go through MainActivity's storage request once the
 * policy is agreed; the notification sheet comes up on the first run's way to the dashboard.
 */
@RunWith(AndroidJUnit4.class)
public class PermissionIntroTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private AppScreens screens;

    @Before
    public void setUp() {
        // MODE_ERRORED for OPSTR_MANAGE_EXTERNAL_STORAGE makes the app see all-files access as not
        // granted, so the permission screens have something to ask for.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        screens = AppScreens.start(null, activity -> { });
        // Seven seconds of simulated time move the launch onto the intro progress screen that the
        // last test clicks through.
        screens.advance(Duration.ofSeconds(7));
    }

    @Test
    public void storageIsAskedForOnTheRequestScreenOnceThePolicyIsAgreed() {
        PermissionIntroFragment intro = screens.open(R.id.permissionIntroFragment, null);
        intro.binding.allowButton.performClick();
        screens.settle();
        assertEquals(R.id.permissionRequestFragment, screens.destination());

        RecyclerView rows = screens.current().requireView().findViewById(R.id.permissionList);
        // Here the first row is the storage permission; its click opens the policy dialog before
        // anything is requested.
        rows.getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.policy_agreement)).setChecked(true);
        dialog.findViewById(R.id.okBtn).performClick();

        // The agreement is kept in preferences under ALREADY_AGREED_1, so the dialog's OK saves it
        // before the settings screen starts.
        assertTrue(PrefsHelper.getBoolean(context, "ALREADY_AGREED_1"));
        // The storage request is the next activity started for a result, and it carries the
        // all-files access settings action.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(screens.activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void variantAListsWhatIsNeededInDemoModeAndGoesBackToTheDashboard() {
        screens.open(R.id.dashboardFragment, null);
        // baseKind chooses which intro variant navigateToPermissionIntro opens; A leads to
        // PermissionIntroAFragment.
        screens.mainViewModel().baseKind = BaseKind.A;
        ((MainActivity) screens.activity).navigateToPermissionIntro();
        screens.settle();

        PermissionIntroAFragment intro = (PermissionIntroAFragment) screens.current();
        // Three rows: the intro lists what is still needed.
        assertEquals(3, intro.binding.permissionList.getAdapter().getItemCount());
        assertTrue(screens.mainViewModel().isEnabled());
        intro.binding.continueButton.performClick();
        screens.settle();
        assertEquals(R.id.dashboardFragment, screens.destination());
        // The entry below the dashboard is not another dashboard, so continuing went back rather
        // than stacking a second one.
        assertNotEquals(R.id.dashboardFragment, screens.nav().getPreviousBackStackEntry().getDestination().getId());
    }

    @Test
    public void theNotificationSheetComesUpOverThePermissionIntroAndSheetCGoesOnToTheDashboard() {
        // filterType picks the sheet; C is shown under the tag Notification_TYPE_C.
        screens.mainViewModel().filterType = FilterType.C;
        ((IntroProgressFragment) screens.current()).binding.continueButton.performClick();
        screens.settle();
        assertEquals(R.id.permissionIntroFragment, screens.destination());
        DialogFragment sheet = (DialogFragment) screens.activity.getSupportFragmentManager().findFragmentByTag("Notification_TYPE_C");
        assertTrue(sheet.getDialog().isShowing());

        sheet.requireDialog().findViewById(R.id.continueButton).performClick();
        screens.settle();
        assertEquals(R.id.dashboardFragment, screens.destination());
        // A dismissed DialogFragment no longer holds a dialog, so null shows the sheet closed on
        // the way to the dashboard.
        assertNull(sheet.getDialog());
    }
}
