/*
 * Holds one fixed, ordered list of Intents, each built by passing a package name, an activity
 * class name and a fresh Intent to a_2.d. The package names cover the security center, startup
 * manager and power manager packages of several vendors. The list is built once, when the class is
 * initialized, and is exposed through a single static field. The class declares nothing else, so
 * callers do any lookup, filtering or launching of these Intents.
 */
package app.autostart;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.ads.a_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

// Vendor-specific settings screens for auto-start and background power management.
public abstract class AutoStartIntents {
	public static final ArrayList<Intent> autoStartIntents = CollectionsKt.arrayListOf(
		new Intent[]{
			a_2.d("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity", new Intent()),
			a_2.d("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity", new Intent()),
			a_2.d("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity", new Intent()),
			a_2.d("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.oppo.safe", "com.oppo.safe.permission.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.FakeActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startupmanager.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startsettings", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.startupapp.startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity.Startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.FakeActivity", new Intent()),
			a_2.d("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity", new Intent()),
			a_2.d("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager", new Intent()),
			a_2.d("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity", new Intent()),
			a_2.d("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity", new Intent()).setData(Uri.parse("mobilemanager://function/entry/AutoStart")),
			a_2.d("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupmanager.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startup.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safe", "com.coloros.safe.permission.startupmanager.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startsettings", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startupmanager.startupActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.startupapp.startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.safecenter.StartupAppListActivity", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity.Startupmanager", new Intent()),
			a_2.d("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerAppsBgSetting", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerSaveSecondActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerSaverModeActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerSaveSecondActivity", new Intent()),
			a_2.d("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerControlActivity", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerConsumptionOptimizationActivity", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerControlActivity", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerControlDetailActivity", new Intent()),
			a_2.d("com.coloros.powermanager", "com.coloros.powermanager.fuelgaue.PowerControlDetailActivity", new Intent())
		});
}
