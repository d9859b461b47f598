/*
 * Builds the list of installed apps by asking the package manager for every package with its
 * permissions and turning each one into an AppInfo. Only granted permissions are kept. Two extra
 * keys are appended: the STORAGE key when the app may manage all files, and the MEDIA key when it
 * holds any media-read permission, so the screen's filters can match them like ordinary
 * permissions. Storage use is queried per package where the system allows it. loadApps does all of
 * this synchronously and keeps no state between calls.
 */
package apps;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.utils.antivirustoolkit.ui.apps_monitoring.AppsMonitoringFragment;

import java.util.ArrayList;
import java.util.List;

import model.PermissionFilter;

/** Reads the installed apps with their storage use and granted permissions. */
public final class AppListManager {
    public final Context context;
    /** The screen shown now; a recreated screen takes the place of the old one. */
    public AppsLoadListener listener;

    public AppListManager(Context context, AppsLoadListener listener) {
        // Keeps the application context when there is one, so a manager created from a screen does
        // not hold on to that screen.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** The installed apps; storage use is read where the system allows it (usage access), else left null. */
    public List<AppInfo> loadApps() {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo info : packages) {
            AppInfo app = new AppInfo();
            app.packageName = info.packageName;
            ApplicationInfo applicationInfo = info.applicationInfo;
            app.name = applicationInfo != null ? String.valueOf(packageManager.getApplicationLabel(applicationInfo)) : info.packageName;
            app.type = applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ? "native" : "user";
            app.installTime = info.firstInstallTime;
            if (info.requestedPermissions != null) {
                for (int i = 0; i < info.requestedPermissions.length; i++) {
                    // requestedPermissions and requestedPermissionsFlags are parallel arrays, and
                    // flag i tells whether permission i is granted; with no flags array, nothing
                    // counts as granted.
                    boolean granted = info.requestedPermissionsFlags != null
                            && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
                    if (granted) {
                        app.permissions.add(info.requestedPermissions[i]);
                    }
                }
            }
            // The keys that the STORAGE and MEDIA filters look for.
            if (hasAllFilesAccess(app, applicationInfo)) {
                app.permissions.add(AppsMonitoringFragment.getPermissionName(PermissionFilter.STORAGE));
            }
            // The break adds the MEDIA key at most once, even when an app holds several media
            // permissions.
            for (String media : MEDIA_READ_PERMISSIONS) {
                if (app.permissions.contains(media)) {
                    app.permissions.add(AppsMonitoringFragment.getPermissionName(PermissionFilter.MEDIA));
                    break;
                }
            }
            // Storage stats exist only from Android 8; below that, or without application info,
            // storageStats stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && applicationInfo != null) {
                try {
                    StorageStatsManager stats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                    app.storageStats = stats.queryStatsForPackage(applicationInfo.storageUuid, info.packageName, Process.myUserHandle());
                } catch (Exception e) {
                    app.storageStats = null;
                }
            }
            apps.add(app);
        }
        return apps;
    }

    /** The permissions that let an app read the shared photos, videos or music. */
    private static final String[] MEDIA_READ_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * Whether the app may manage all files: from Android 11 the special all-files grant (an app-op),
     * before it the granted write permission, as MainActivity.hasStoragePermission reads its own.
     */
    private boolean hasAllFilesAccess(AppInfo app, ApplicationInfo applicationInfo) {
        // Before Android 11 there is no all-files grant, so the granted write permission, already
        // in the list, stands in for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return app.permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return applicationInfo != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, applicationInfo.uid, app.packageName)
                == AppOpsManager.MODE_ALLOWED;
    }
}
