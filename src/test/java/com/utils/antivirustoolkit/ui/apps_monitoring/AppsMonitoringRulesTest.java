/*
 * Tests the apps monitoring rules at three levels: the fragment's static helpers for storage size
 * and permission names, the view model's filter-and-sort pass over a list built by hand, and the
 * full screen reading apps installed into the shadow package manager. The view model is driven by
 * setting its filter and sort fields and then calling publish. The main looper must be idled
 * before appsLiveData holds the result. The screen tests open the fragment through AppScreens and
 * first wait for its initial list. The last test checks that a recreated fragment takes over the
 * view model that outlived the first one.
 */
package com.utils.antivirustoolkit.ui.apps_monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.utils.antivirustoolkit.AppScreens;
import com.utils.antivirustoolkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apps.AppInfo;
import appsmonitoring.AppsMonitoringViewModel;
import model.AppsSort;
import model.PermissionFilter;

/**
 * Apps monitoring: storage size, permission names, the filtered and sorted list, and the filters
 * that stand for special access.
 */
@RunWith(AndroidJUnit4.class)
public class AppsMonitoringRulesTest {

    /**
     * Builds an AppInfo with only a name, an install time and permissions, leaving every other
     * field at AppInfo's defaults. The permissions are appended to the list AppInfo already holds,
     * so that list must exist on a new instance.
     */
    private static AppInfo app(String name, long installTime, String... permissions) {
        AppInfo app = new AppInfo();
        app.name = name;
        app.installTime = installTime;
        for (String permission : permissions) {
            app.permissions.add(permission);
        }
        return app;
    }

    @Test
    public void sizeWithoutStatsIsZeroAndPermissionNames() {
        // An app built with no storage figures reports a size of 0. Most filters map to a manifest
        // permission string, but MEDIA maps to "MediaAccess", a name that is not an Android
        // permission.
        assertEquals(0L, AppsMonitoringFragment.getAppStorageSize(app("x", 0L)));
        assertEquals("android.permission.CAMERA", AppsMonitoringFragment.getPermissionName(PermissionFilter.CAMERA));
        assertEquals("MediaAccess", AppsMonitoringFragment.getPermissionName(PermissionFilter.MEDIA));
        assertEquals("android.permission.READ_CONTACTS", AppsMonitoringFragment.getPermissionName(PermissionFilter.CONTACTS));
    }

    @Test
    public void filterAndSort() {
        AppsMonitoringViewModel viewModel = new AppsMonitoringViewModel();
        List<AppInfo> apps = new ArrayList<>();
        apps.add(app("Camera", 30L, "android.permission.CAMERA"));
        apps.add(app("Notes", 10L));
        apps.add(app("Scanner", 20L, "android.permission.CAMERA"));
        viewModel.getState().apps = apps;

        // CAMERA drops Notes, which has no permissions. TIME_MAX puts the newest install first, so
        // Camera (install time 30) comes before Scanner (20).
        viewModel.filter = PermissionFilter.CAMERA;
        viewModel.sort = AppsSort.TIME_MAX;
        viewModel.publish();
        // The list is read only after the main looper is idled, so any work that publish left on
        // it has already run.
        ShadowLooper.idleMainLooper();
        List<AppInfo> shown = viewModel.appsLiveData.getValue();
        assertEquals(2, shown.size());
        assertEquals("Camera", shown.get(0).name);
        assertEquals("Scanner", shown.get(1).name);
    }

    /** Installs a user app that was granted the permission. */
    private static void install(String packageName, int uid, String permission) {
        // The single requested permission is flagged as granted. The uid must be the same one
        // passed to allFilesAccess, because app-op modes are keyed by uid and package.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.requestedPermissions = new String[]{permission};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** Sets an app's all-files access, an app-op that the settings grant. */
    private static void allFilesAccess(int uid, String packageName, int mode) {
        // Sets the MANAGE_EXTERNAL_STORAGE op for this uid and package, which is the all-files
        // access the STORAGE filter is checked against here.
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, packageName, mode);
    }

    /**
     * Changes only the filter and keeps whatever sort the view model already has. It republishes
     * and returns the package names in the order they are shown.
     */
    private static List<String> shown(AppsMonitoringFragment fragment, PermissionFilter filter) {
        fragment.viewModel.filter = filter;
        fragment.viewModel.publish();
        ShadowLooper.idleMainLooper();
        List<String> names = new ArrayList<>();
        for (AppInfo app : fragment.viewModel.appsLiveData.getValue()) {
            names.add(app.packageName);
        }
        return names;
    }

    @Test
    public void storageAndMediaFiltersFindTheAppsWithThatAccess() {
        AppScreens screens = AppScreens.launch();
        // This app both requests all-files access and holds it as MODE_ALLOWED, so it is the only
        // one expected under STORAGE.
        install("com.example.files", 10100, "android.permission.MANAGE_EXTERNAL_STORAGE");
        allFilesAccess(10100, "com.example.files", AppOpsManager.MODE_ALLOWED);
        install("com.example.gallery", 10101, "android.permission.READ_MEDIA_IMAGES");
        // Robolectric answers "allowed" for an app-op that was never set; a phone's default is MODE_DEFAULT
        allFilesAccess(10101, "com.example.gallery", AppOpsManager.MODE_DEFAULT);
        Context context = ApplicationProvider.getApplicationContext();
        // The app under test is also listed by the package manager, so its op is reset the same
        // way. Left unset, it would appear under STORAGE beside com.example.files.
        allFilesAccess(context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_DEFAULT);

        AppsMonitoringFragment fragment = screens.open(R.id.appsMonitoringFragment, null);
        // Waits up to five seconds for the first list, so that the filter changes below replace a
        // loaded list instead of racing the initial load.
        assertTrue(screens.waitFor(() -> fragment.viewModel.appsLiveData.getValue() != null, Duration.ofSeconds(5)));

        assertEquals(List.of("com.example.files"), shown(fragment, PermissionFilter.STORAGE));
        assertEquals(List.of("com.example.gallery"), shown(fragment, PermissionFilter.MEDIA));
    }

    @Test
    public void aRecreatedScreenIsTheOneThatTheAppListReportsTo() {
        AppScreens screens = AppScreens.launch();
        AppsMonitoringFragment first = screens.open(R.id.appsMonitoringFragment, null);

        // Recreating the activity builds a new fragment, and current() returns that new instance
        // rather than the first one.
        AppsMonitoringFragment recreated = (AppsMonitoringFragment) screens.recreate().current();

        // The view model, with its app list, outlives the first screen.
        assertSame(first.viewModel, recreated.viewModel);
        // The list manager must report to the new fragment. If it kept the first one as its
        // listener, updates would go to a destroyed screen.
        assertSame(recreated, recreated.viewModel.listManager.listener);
    }
}
