package com.utils.antivirustoolkit.ui.apps_monitoring;

import static org.junit.Assert.assertEquals;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import apps.AppInfo;
import appsmonitoring.AppsMonitoringViewModel;
import model.AppsSort;
import model.PermissionFilter;

/** Apps monitoring: storage size, permission names, and the filtered and sorted list. */
@RunWith(AndroidJUnit4.class)
public class AppsMonitoringRulesTest {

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

        viewModel.filter = PermissionFilter.CAMERA;
        viewModel.sort = AppsSort.TIME_MAX;
        viewModel.publish();
        ShadowLooper.idleMainLooper();
        List<AppInfo> shown = viewModel.appsLiveData.getValue();
        assertEquals(2, shown.size());
        assertEquals("Camera", shown.get(0).name);
        assertEquals("Scanner", shown.get(1).name);
    }
}
