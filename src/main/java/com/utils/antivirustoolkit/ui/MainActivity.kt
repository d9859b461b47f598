/*
 * Hosts the app's navigation graph and sends feature requests from openSection and the back button
 * to the right screens, holding some of them behind a policy dialog or the view model's enabled
 * state. onCreate runs the setup in order: the view model and its LiveData observers, the
 * notification permission and service, the install referrer, the dynamic shortcuts, remote config,
 * then either immediate ad SDK start or a consent update, and finally the NavHostFragment on a
 * fresh start. The atomic flags let the consent form and the ad SDK start only once per activity
 * instance. backPressedOnce and navigatedToDashboard carry back-button state between calls. The
 * destination listener lives only between onResume and onPause, and onDestroy hands exit data to a
 * background worker.
 */
package com.utils.antivirustoolkit.ui

import app.ads.AdConsentListener
import app.ads.BaseHiltActivity
import app.ads.CheckedEnableListener
import app.ads.ConsentDismissListener
import app.ads.DismissListener
import app.ads.MainActivityFunction
import app.ads.MainActivityTask
import app.ads.NavigationListener
import app.ads.RemoteConfigCompleteListener
import app.ads.ScanViewModel
import app.ads.StartupWorkTask
import app.ads.StorageUsageLoader
import android.Manifest
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.android.installreferrer.api.InstallReferrerClient
import dialogs.PolicyAgreeClickListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.google.android.material.snackbar.a_2
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.event.EventLoggingWorker
import com.utils.antivirustoolkit.ui.notifications.NotificationService
import bindings.ActivityMainBinding2 as ActivityMainBinding
import fileops.ActivityListener
import fileops.StorageListener
import java.io.File
import java.security.MessageDigest
import models.FileDirItem
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.BaseKind
import model.ScanType
import model.ScreenType
import app.network.AdDomains
import app.network.OnceSupplier
import app.notification.NotificationTypeBDialog
import app.notification.NotificationTypeCDialog
import app.notification.NotificationTypeFDialog
import app.notification.TypeADialog
import app.notification.TypeDDialog
import app.notification.TypeEDialog
import observers.LiveDataObserver
import utils.PrefsHelper
import kotlinx.coroutines.Dispatchers
import referrer.ReferrerListener
import crashreport.core.ReportHelper
import storage.ReferrerPrefs
import app.analytics.AnalyticsManager
import utils.getBoolean
import utils.getLong
import utils.putBoolean
import utils.putLong

/**
 * The overrides of hasStoragePermission, hasUsageStatsPermission and hideScreenTag below come from
 * the listener and base types. Every method that calls getViewModelState or findNavController
 * expects onCreate to have run first.
 */
class MainActivity : BaseHiltActivity(), ActivityListener, StorageListener {
    @JvmField
    var mainHandler: Handler? = null
    /**
     * Set to true by the first back press on the dashboard or on a result screen. A second press
     * while it is still true exits the app or opens the dashboard. MainActivityTask is posted 2000
     * ms after the first press.
     */
    @JvmField
    var backPressedOnce = false
    @JvmField
    var policyDialog: AlertDialog? = null
    /**
     * Filled in onCreate from the user messaging platform. Its canRequestAds result decides
     * whether ads start right away or a consent update is requested first.
     */
    @JvmField
    var consentInformation: ConsentInformation? = null
    /**
     * showConsentForm does nothing with this while it is null, apart from using up its one-time
     * flag.
     */
    @JvmField
    var consentForm: ConsentForm? = null
    lateinit var binding: ActivityMainBinding
    lateinit var viewModel: ScanViewModel
    @JvmField
    var analytics: FirebaseAnalytics? = null
    @JvmField
    var sectionType: ScreenType? = null
    /**
     * The shown code only ever sets this to true, inside navigateToDashboard. From then on, the
     * final branch of onBackPressed skips the default back handling.
     */
    @JvmField
    var navigatedToDashboard = false
    /**
     * Only read by hideScreenTag, which logs it.
     */
    @JvmField
    var screenTag: String? = "SplashFragment"
    @JvmField
    var delayHandler: Handler? = null
    /**
     * Registered on the NavController in onResume and removed in onPause, so it only receives
     * destination changes while the activity is in the foreground.
     */
    val destinationListener = NavigationListener(this)
    /**
     * Gate for initAppLovin. getAndSet returns the old value, so only the first caller gets past
     * the check.
     */
    val adsInitialized = AtomicBoolean(false)
    /**
     * Gate for showConsentForm, working the same way as adsInitialized.
     */
    val consentShown = AtomicBoolean(false)

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        // Swaps a static Typeface field, such as Typeface.DEFAULT, for a font resource by
        // reflection, so later code that uses that constant gets the new font. A null context
        // returns at once. A missing field, a null fontName (failing the !! check) or a denied
        // access is logged and ignored.
        @JvmStatic
        fun overrideFont(context: Context?, resourceId: Int, fontName: String?) {
            if (context == null) return
            try {
                val customFont = ResourcesCompat.getFont(context, resourceId)
                val field = Typeface::class.java.getDeclaredField(fontName!!)
                field.isAccessible = true
                // Indexing with null sets the static field, because static fields have no receiver
                // object.
                field[null] = customFont
            } catch (e: Exception) {
                Log.w("TAG", "overrideFont: " + e.stackTraceToString())
            }
        }

        // Matching ignores case, so "wifi" and "WIFI" both give WIFI_INFO. Null or any name not in
        // the list gives null.
        @JvmStatic
        fun sectionFromName(name: String?): ScreenType? {
            return if ("Junk".equals(name, ignoreCase = true)) {
                ScreenType.JUNK
            } else if ("InfoDevice".equals(name, ignoreCase = true)) {
                ScreenType.DEVICE_INFO
            } else if ("Calibration".equals(name, ignoreCase = true)) {
                ScreenType.SENSORS_CALIBRATION
            } else if ("AppsMonitoring".equals(name, ignoreCase = true)) {
                ScreenType.APP_MONITORING
            } else if ("Antivirus".equals(name, ignoreCase = true)) {
                ScreenType.ANTIVIRUS
            } else if ("Memory".equals(name, ignoreCase = true)) {
                ScreenType.DEVICE_MEMORY
            } else if ("FileManager".equals(name, ignoreCase = true)) {
                ScreenType.FILE_MANGER
            } else if ("Battery".equals(name, ignoreCase = true)) {
                ScreenType.BATTERY_INFO
            } else if ("Wifi".equals(name, ignoreCase = true)) {
                ScreenType.WIFI_INFO
            } else null
        }
    }

    /**
     * Logs an analytics event and then routes the section; a failure while logging is printed and
     * routing still goes ahead. Most sections open progressFragment with a "type" argument holding
     * the ScanType name. Sensors calibration and antivirus open their own fragments directly.
     */
    fun openSection(section: ScreenType) {
        try {
            analytics = AnalyticsManager.getInstance()
            analytics?.logEvent("recommendation_click_event", ReportHelper(12).payload as Bundle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val bundle = Bundle()
        val navController = Navigation.findNavController(this, R.id.hostContainer)
        when (section) {
            ScreenType.JUNK -> {
                // When the view model reports enabled, the junk scan does not start. The user gets
                // a toast and is sent to the permission intro instead. onCreate sets the enabled
                // value to true whenever storage or usage access is missing.
                if (getViewModelState().isEnabled) {
                    Toast.makeText(this, "Not available in DEMO mode.", Toast.LENGTH_LONG).show()
                    navigateToPermissionIntro()
                } else {
                    // loadStatus gets a new value before navigating, so its observer registered in
                    // onCreate runs before the progress screen opens.
                    getViewModelState().loadStatus.setValue(OnceSupplier(true))
                    bundle.putString("type", ScanType.JUNK_SCAN.name)
                    navController.navigate(R.id.progressFragment, bundle)
                }
            }
            ScreenType.DEVICE_INFO -> {
                bundle.putString("type", ScanType.DEVICE_INFO.name)
                navController.navigate(R.id.progressFragment, bundle)
            }
            ScreenType.SENSORS_CALIBRATION -> {
                navController.navigate(R.id.sensorCalibrationFragment)
            }
            ScreenType.APP_MONITORING -> {
                bundle.putString("type", ScanType.APP_MONITORING.name)
                navController.navigate(R.id.progressFragment, bundle)
            }

            // The antivirus needs the "ALREADY_AGREED_1" flag. Without it, the policy dialog is
            // shown first in both branches, each with its own callback. In the enabled case the
            // user also sees the demo toast, and once the policy is agreed the next tap goes to
            // the permission intro rather than the scanner.
            ScreenType.ANTIVIRUS -> if (getViewModelState().isEnabled) {
                Toast.makeText(this, "Not available in DEMO mode.", Toast.LENGTH_LONG).show()
                if (!getBoolean(this, "ALREADY_AGREED_1")) {
                    showPolicyDialog(MainActivityFunction(this, 10))
                } else {
                    navigateToPermissionIntro()
                }
            } else if (!getBoolean(this, "ALREADY_AGREED_1")) {
                showPolicyDialog(androidx.room.c_2(navController, 8))
            } else {
                navController.navigate(R.id.antivirusFragment)
            }

            ScreenType.DEVICE_MEMORY -> {
                bundle.putString("type", ScanType.DEVICE_MEMORY.name)
                navController.navigate(R.id.progressFragment, bundle)
            }

            ScreenType.FILE_MANGER -> {
                // batteryStats gets a new value before the file manager scan starts, so its
                // observer runs ahead of navigation.
                getViewModelState().batteryStats.setValue(OnceSupplier(true))
                bundle.putString("type", ScanType.FILE_MANGER.name)
                navController.navigate(R.id.progressFragment, bundle)
            }

            ScreenType.BATTERY_INFO -> {
                bundle.putString("type", ScanType.BATTERY_INFO.name)
                navController.navigate(R.id.progressFragment, bundle)
            }

            ScreenType.WIFI_INFO -> {
                bundle.putString("type", ScanType.WIFI_INFO.name)
                navController.navigate(R.id.progressFragment, bundle)
            }
            else -> {}
        }
    }

    /**
     * Picks the permission intro layout from the view model's baseKind: BASE opens the plain
     * fragment and A opens the A variant.
     */
    fun navigateToPermissionIntro() {
        val nav = Navigation.findNavController(this, R.id.hostContainer)
        when (getViewModelState().baseKind) {
            BaseKind.BASE -> nav.navigate(R.id.permissionIntroFragment)
            BaseKind.A -> nav.navigate(R.id.permissionIntroAFragment)
        }
    }

    /**
     * Both paths use request code 123. Below Android 11, the read and write storage permissions
     * are requested at runtime. From Android 11 on, all-files access can only be granted in
     * Settings, so the settings screen for this package is opened. If that screen cannot be
     * started, the general all-files access list opens instead.
     */
    fun requestStoragePermission() {
        if (SDK_INT < Build.VERSION_CODES.R) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 123
            )
        } else {
            try {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + this.packageName)
                startActivityForResult(intent, 123)
            } catch (e: Exception) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
                startActivityForResult(intent, 123)
            }
        }
    }

    /**
     * The flag is set before navigating, so it stays true even if navigation throws, for example
     * when the nav host is not attached yet. MainActivityTask runs on the main looper one second
     * after navigation.
     */
    fun navigateToDashboard() {
        try {
            navigatedToDashboard = true
            Navigation.findNavController(this, R.id.hostContainer).navigate(R.id.dashboardFragment)
            Handler(Looper.getMainLooper()).postDelayed(MainActivityTask(this, 1), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showConsentForm() {
        // Only the first call gets past this check, even when consentForm is still null at that
        // moment, so later calls return here.
        if (consentShown.getAndSet(true)) return
        if (consentForm != null) {
            // loadingInterstitial is set only when a form exists to show. ConsentDismissListener
            // receives the dismissal.
            getViewModelState().loadingInterstitial.setValue(true)
        }
        consentForm?.show(this, ConsentDismissListener(this))
    }

    fun showNotificationPrompt() {
        // Only Android 13 and later have a runtime notification permission, so nothing is shown on
        // older releases or when the permission is already granted.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU && !hasNotificationPermission()) {
            val callback = MainActivityFunction(this, 9)
            // The dialog variant follows the ordinal of filterType: ordinals 1 to 6 each map to
            // one dialog, and 0 or anything above 6 shows nothing. All variants share the same
            // callback.
            when (getViewModelState().filterType.ordinal) {
                1 -> {
                    TypeADialog(callback).show(supportFragmentManager, "Notification_TYPE_A")
                }

                2 -> {
                    NotificationTypeBDialog(callback).show(
                        supportFragmentManager,
                        "Notification_TYPE_B"
                    )
                }

                3 -> {
                    NotificationTypeCDialog(callback).show(
                        supportFragmentManager,
                        "Notification_TYPE_C"
                    )
                }

                4 -> {
                    TypeDDialog(callback).show(supportFragmentManager, "Notification_TYPE_D")
                }

                5 -> {
                    TypeEDialog(callback).show(supportFragmentManager, "Notification_TYPE_E")
                }

                6 -> {
                    NotificationTypeFDialog(callback).show(
                        supportFragmentManager,
                        "Notification_TYPE_F"
                    )
                }
            }
        }
    }

    /**
     * Builds a framework AlertDialog with the dialog_policy layout. callback is passed to
     * PolicyAgreeClickListener on the OK button and is not called here.
     */
    fun showPolicyDialog(callback: (Boolean) -> Any?) {
        val agreementDialog = android.app.AlertDialog.Builder(this, R.style.CustomAlertDialog).create()
        val view = layoutInflater.inflate(R.layout.dialog_policy, null)
        val window = agreementDialog.window
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // The !! checks throw if dialog_policy lacks any of these views.
        val okBtn = view.findViewById<View>(R.id.okBtn)!!
        val closeBtn = view.findViewById<View>(R.id.closeBtn)!!
        val policyAgreement = view.findViewById<CheckBox>(R.id.policy_agreement)!!
        // LinkMovementMethod makes the links in the policy text tappable.
        view.findViewById<TextView>(R.id.policy_text)!!.movementMethod =
            LinkMovementMethod.getInstance()

        // The OK button starts disabled at half opacity. The checkbox's change listener is given
        // the button.
        okBtn.setEnabled(false)
        okBtn.setAlpha(0.5f)
        policyAgreement.setOnCheckedChangeListener(CheckedEnableListener(okBtn, 0))
        okBtn.setOnClickListener(PolicyAgreeClickListener(this, callback, 2, agreementDialog))
        closeBtn.setOnClickListener(a_2(6, this, agreementDialog))

        if (window != null) {
            window.setGravity(Gravity.CENTER)
        }
        agreementDialog.setOnDismissListener(DismissListener(this, 1))
        agreementDialog.setView(view)
        // Together with the custom buttons, this means a tap outside the dialog does not dismiss
        // it.
        agreementDialog.setCanceledOnTouchOutside(false)
        agreementDialog.show()
    }

    /**
     * Checks whether NotificationService already runs by comparing class names in the running
     * service list, and starts it only if it is absent. startService can throw when a start is not
     * allowed, for example from the background on newer releases; that case is logged and skipped.
     */
    fun startNotificationService() {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isServiceRunning = false
        // On newer releases getRunningServices lists only the caller's own services, which is all
        // this check needs.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (NotificationService::class.java.name == service.service.className) {
                isServiceRunning = true
                break
            }
        }
        if (!isServiceRunning) {
            try {
                startService(Intent(this, NotificationService::class.java))
            } catch (e: Exception) {
                Log.w("TAG", "startNotificationService: " + e.stackTraceToString())
            }
        }
    }

    /**
     * Runs before onCreate. When "ALREADY_ENGLISH" is set, the base context is wrapped in an
     * English configuration and the default locale is changed. Otherwise the base context is used
     * as given.
     */
    override fun attachBaseContext(newBase: Context) {
        if (getBoolean(newBase, "ALREADY_ENGLISH")) {
            val locale = Locale("en")
            Locale.setDefault(locale)
            val config = newBase.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            super.attachBaseContext(newBase.createConfigurationContext(config))
        } else {
            super.attachBaseContext(newBase)
        }
        // Font scale is capped at 1.2, so a system scale of 1.5 becomes 1.2 while 1.0 stays 1.0.
        // applyOverrideConfiguration only works before the activity's resources are first read,
        // which is why it is called here.
        val configuration = Configuration(newBase.resources?.configuration)
        if (configuration.fontScale >= 1.2f) {
            configuration.fontScale = 1.2f
        }

        // Nine static Typeface fields are replaced: the regular weight for plain, italic and
        // monospace, and the semibold weight for the bold variants.
        overrideFont(newBase, R.font.lato_regular, "SERIF")
        overrideFont(newBase, R.font.lato_regular, "DEFAULT")
        overrideFont(newBase, R.font.lato_regular, "SANS_SERIF")
        overrideFont(newBase, R.font.lato_regular, "NORMAL")
        overrideFont(newBase, R.font.lato_semibold, "DEFAULT_BOLD")
        overrideFont(newBase, R.font.lato_semibold, "BOLD")
        overrideFont(newBase, R.font.lato_semibold, "BOLD_ITALIC")
        overrideFont(newBase, R.font.lato_regular, "ITALIC")
        overrideFont(newBase, R.font.lato_regular, "MONOSPACE")

        applyOverrideConfiguration(configuration)
    }


    /**
     * Back behaviour depends on the current destination: double-press to exit on the dashboard,
     * double-press for the dashboard on result screens, ignored on intro screens, and held while
     * progress runs.
     */
    override fun onBackPressed() {
        val nav = Navigation.findNavController(this, R.id.hostContainer)

        when (nav.currentDestination?.id) {

            R.id.dashboardFragment -> {
                if (backPressedOnce) {
                    // finishAffinity finishes this activity and any below it in the same task.
                    finishAffinity()
                } else {
                    backPressedOnce = true
                    Toast.makeText(this, "Click back button again to exit", Toast.LENGTH_SHORT).show()
                    Handler().postDelayed(MainActivityTask(this, 2), 2000)
                }
            }


            // On result screens, the first press only shows a hint. A second press while
            // backPressedOnce is still true opens the dashboard.
            R.id.junkSuccessFragment,
            R.id.successLastFragment,
            R.id.antivirusResultFragment -> {
                if (backPressedOnce) {
                    navigateToDashboard()
                } else {
                    backPressedOnce = true
                    Toast.makeText(this,"Click back button again to open dashboard screen", Toast.LENGTH_SHORT).show()
                    Handler().postDelayed(MainActivityTask(this, 0), 2000)
                }
            }

            // Intro flows - do nothing
            R.id.junkFragment,
            R.id.introFragment,
            R.id.introProgressFragment -> return

            else -> {
                when (nav.currentDestination?.id) {
                    R.id.infoDeviceFragment,
                    R.id.infoBatteryFragment,
                    R.id.infoWifiFragment,
                    R.id.infoMemoryFragment,
                    R.id.fileManagerFragment,
                    R.id.appsMonitoringFragment,
                    R.id.antivirusFragment,
                    R.id.sensorCalibrationFragment,
                    R.id.permissionIntroFragment,
                    R.id.permissionIntroAFragment -> {
                        // When the feature screen has nothing beneath it, prevDestination is null,
                        // cameFromDashboard is false, and the dashboard is opened.
                        val prevDestination = nav.previousBackStackEntry?.destination?.id
                        val cameFromDashboard = prevDestination == R.id.dashboardFragment

                        if (!cameFromDashboard) {
                            navigateToDashboard()
                        }
                    }
                }
                // The destination is read again, navigateToDashboard() may have changed it
                when (nav.currentDestination?.id) {
                    // Leaving while a scan or the splash is running is blocked. The user gets a
                    // toast and stays on the screen.
                    R.id.progressFragment,
                    R.id.antivirusProgressFragment,
                    R.id.splashFragment -> {
                        Toast.makeText(this,"Please wait progress finish.",Toast.LENGTH_LONG).show()
                    }

                    else -> if (!navigatedToDashboard) super.onBackPressed()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Logs the SHA hash of every signing certificate
        try {
            // From Android 9 the signers come from signingInfo; older releases use the deprecated
            // signatures array. Any failure, including a null from the !! checks, is printed and
            // startup continues.
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)

            val signatures = if (SDK_INT >= Build.VERSION_CODES.P) {
                info.signingInfo!!.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                info.signatures!!
            }

            for (sig in signatures) {
                // A new digest is made for each certificate. Each hash is logged as one unwrapped
                // Base64 line under the "HashKey" tag.
                val md = MessageDigest.getInstance("SHA")
                md.update(sig.toByteArray())
                val hash = Base64.encodeToString(md.digest(), Base64.NO_WRAP)
                Log.d("HashKey", hash)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            window.decorView
            val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's decor bounds. It is
            // set before super.onCreate, and reading decorView first makes sure the decor exists.
            window.setFlags(flags, flags)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        // Must come before any getViewModelState call, because reading a lateinit property before
        // assignment throws.
        viewModel = ViewModelProvider(this)[ScanViewModel::class.java]
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        binding.lifecycleOwner = this

        try {
            setContentView(binding.root)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Each observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is at least started and is removed on destroy.
        getViewModelState().rewardEvent.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 0))
        )

        getViewModelState().adClosedEvent.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 1))
        )
        getViewModelState().calibrationResult.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 2))
        )
        getViewModelState().calibrationStatus.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 3))
        )
        getViewModelState().batteryStats.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 4))
        )
        getViewModelState().loadStatus.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 5))
        )
        getViewModelState().scanStarted.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 6))
        )
        getViewModelState().fileList.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 7))
        )
        getViewModelState().retryCount.observe(
            this,
            LiveDataObserver(2, MainActivityFunction(this, 8))
        )
        getViewModelState().selectedFeatures.observe(
            this,
            LiveDataObserver(2, androidx.room.g_2(11))
        )

        // The one-time startup task runs only when the active network reports internet capability.
        // The "adb_checked" flag is written only in that case, so without connectivity the check
        // repeats on the next onCreate.
        if (!getBoolean(this, "adb_checked")) {
            val domains = AdDomains.AD_DOMAINS
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val capabilities = if (network != null) cm.getNetworkCapabilities(network) else null
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            if (hasInternet) {
                putBoolean(this, "adb_checked", true)
                val vm = getViewModelState()
                vm.viewModelScope.launch(block = StartupWorkTask(vm))
            }
        }

        // On Android 13 and later, the service starts here only if notifications are already
        // allowed. Otherwise the request uses code 345 and onRequestPermissionsResult starts the
        // service once it is granted.
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 345)
            } else {
                startNotificationService()
            }
        } else {
            startNotificationService()
        }
        // Dismisses the notification that launched the activity. Without the extra, the id
        // defaults to 0 and notification 0 is cancelled.
        val notificationId = intent.getIntExtra("notificationId", 0)
        NotificationManagerCompat.from(this).cancel(null, notificationId)
        val prefs = ReferrerPrefs(this)
        // The install referrer is queried on each start until the stored "IS_SENT" flag is true.
        if (!prefs.getPreferences().getBoolean("IS_SENT", false)) {
            val client = InstallReferrerClient.newBuilder(this).build()
            client.startConnection(ReferrerListener(client, prefs))
        }

        // Builds four dynamic shortcuts that each relaunch this activity. The shortcut id and the
        // intent action are both the section's string form.
        val shortcuts = ArrayList<ShortcutInfo>()
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        val list = listOf(ScreenType.ANTIVIRUS, ScreenType.JUNK, ScreenType.APP_MONITORING, ScreenType.SENSORS_CALIBRATION)

        for (section in list) {
            val intent = Intent(this, MainActivity::class.java)
            intent.action = section.toString()

            val titleRes = when (section) {
                ScreenType.JUNK -> R.string.notification_pinned_junk
                ScreenType.SENSORS_CALIBRATION -> R.string.notification_pinned_sensors
                ScreenType.APP_MONITORING -> R.string.notification_pinned_monitor
                ScreenType.ANTIVIRUS -> R.string.notification_pinned_av
                else -> R.string.app_name
            }

            val iconRes = when (section) {
                ScreenType.JUNK -> R.drawable.ic_notification_clean
                ScreenType.APP_MONITORING -> R.drawable.ic_notification_monitor
                ScreenType.ANTIVIRUS -> R.drawable.ic_notification_av
                else -> R.drawable.ic_notification_sensors
            }

            val info = ShortcutInfo.Builder(this, section.toString())
                .setShortLabel(getString(titleRes))
                .setLongLabel(getString(titleRes))
                .setIcon(Icon.createWithResource(this, iconRes))
                .setIntent(intent)
                .build()

            shortcuts.add(info)
        }

        // setDynamicShortcuts replaces the whole published set, so running this again on every
        // onCreate does not add duplicates. The !! check throws if the service is unavailable.
        shortcutManager!!.setDynamicShortcuts(shortcuts)
        // Enabled when either permission is missing. For example, storage granted but usage access
        // denied gives !true || !false = true.
        getViewModelState().enabled.value = !hasStoragePermission() || !hasUsageStatsPermission()
        if (getViewModelState().isEnabled) {
            // The loader runs on the IO dispatcher in a new scope that is not tied to the activity
            // lifecycle.
            CoroutineScope(Dispatchers.IO).launch { StorageUsageLoader(this@MainActivity, null).invokeSuspend(Unit) }
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        androidx.room.g_2(10).invoke(settingsBuilder)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)

        // The activity-scoped listener is removed when the activity stops, so a fetch that
        // finishes later does not reach a stopped activity.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this, RemoteConfigCompleteListener(remoteConfig, this))

        val parameters = ConsentRequestParameters.Builder().build()

        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // When ads can already be requested, the ad SDK starts now. Otherwise premium is set to
        // true and a consent update is requested, with AdConsentListener variants 0 and 1 getting
        // success and failure.
        if (consentInformation?.canRequestAds() == true) {
            Log.w("TAG", "prepareAdmob: OK")
            initAppLovin()
        } else {
            Log.w("TAG", "prepareAdmob: NOT")
            getViewModelState().premium.value = true
            consentInformation?.requestConsentInfoUpdate(
                this,
                parameters,
                AdConsentListener(this, 0),
                AdConsentListener(this, 1)
            )
        }

        // The NavHostFragment is added in code. Every findNavController call on hostContainer
        // depends on this transaction, and failures are caught where it might not be attached yet.
        // A recreated activity keeps the host that the fragment manager restored, with its back stack.
        if (savedInstanceState == null) try {
            // setPrimaryNavigationFragment lets the host's NavController take part in the
            // activity's back handling.
            val host = NavHostFragment.create(R.navigation.main_graph)
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.hostContainer, host)
                .setPrimaryNavigationFragment(host)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Records the first launch time only when no value, or 0, is stored, so later starts keep
        // the original timestamp.
        if (PrefsHelper.getLong(this, "FIRST_START_TIME", 0L) == 0L) {
            PrefsHelper.putLong(this, "FIRST_START_TIME", System.currentTimeMillis())
        }


    }

    /**
     * Packs the calibration result, calibration status and exit counter into WorkManager Data for
     * EventLoggingWorker, and removes "exit_time" from the prefs. The request is enqueued through
     * applicationContext so it can run after the activity is gone; a failure while enqueuing is
     * printed.
     */
    override fun onDestroy() {
        val info = arrayOf<Pair<String, Any?>>(
            "exit_screen" to getViewModelState().calibrationResult.value,
            "exit_section" to getViewModelState().calibrationStatus.value,
            "exit_counter" to getViewModelState().exitCounter
        )

        var builder = Data.Builder()
        for (item in info) {
            builder.put(item.first, item.second)
        }
        val data = builder.build()
        PrefsHelper.remove(this, "exit_time")
        try {
            if (applicationContext != null) {
                val request = OneTimeWorkRequest.Builder(EventLoggingWorker::class.java)
                    .setInputData(data)
                    .build()
                WorkManager.getInstance(applicationContext).enqueue(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // findNavController throws when no NavController is attached to hostContainer yet, so that
        // case gives null and the listener removal is skipped.
        val nav = try {
            Navigation.findNavController(this, R.id.hostContainer)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        nav?.removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 345 with at least one granted result logs the event and starts the
        // service. Every other outcome increments the "NOTIFICATION_PERMISSION_REQUESTED" counter,
        // including a denial, an empty result from a cancelled dialog, and any result for storage
        // request code 123.
        if (requestCode == 345 && grantResults.contains(PackageManager.PERMISSION_GRANTED)) {
            if (analytics == null) {
                analytics = AnalyticsManager.getInstance()
            }
            analytics?.logEvent("at_notification_allowed", ReportHelper(12).payload as Bundle)
            startNotificationService()
        } else {
            putLong(
                this,
                "NOTIFICATION_PERMISSION_REQUESTED",
                getLong(this, "NOTIFICATION_PERMISSION_REQUESTED") + 1
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Wrapped in a try for the same reason as in onPause: the nav host is added by an
        // asynchronous commit and may not be attached yet.
        val nav = try {
            Navigation.findNavController(this, R.id.hostContainer)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Pairs with the removal in onPause, so the listener is registered once per resume.
        nav?.addOnDestinationChangedListener(destinationListener)
    }

    /**
     * Keeps the "ALREADY_ENGLISH" flag and the live resources in line with the view model's
     * pendingLoad: true switches to English and false switches back to the first system locale.
     * Each branch acts only when the flag has to change, so calling it again does nothing.
     * attachBaseContext reads the same flag the next time the activity is created.
     */
    fun applyLanguagePreference() {
        if (getViewModelState().pendingLoad) {
            if (!getBoolean(this, "ALREADY_ENGLISH")) {
                putBoolean(this, "ALREADY_ENGLISH", true)
                val locale = Locale("en")
                Locale.setDefault(locale)

                val res = resources
                val config = res.configuration

                config.setLocale(locale)
                config.setLayoutDirection(locale)
                val context = createConfigurationContext(config)

                // updateConfiguration applies the new locale to this activity's current resources
                // without recreating it.
                res.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
            }
        } else {
            if (getBoolean(this, "ALREADY_ENGLISH")) {
                putBoolean(this, "ALREADY_ENGLISH", false)
                val locale = Resources.getSystem().configuration.locales[0]
                Locale.setDefault(locale)

                val res = resources
                val config = res.configuration

                config.setLocale(locale)
                config.setLayoutDirection(locale)
                val context = createConfigurationContext(config)

                res.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
            }
        }
    }

    override fun hasStoragePermission(): Boolean {
        // Below Android 11 the check is the runtime write permission. From Android 11 on, it is
        // the all-files access granted in Settings.
        return if (SDK_INT < Build.VERSION_CODES.R) {
            ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
        } else {
            Environment.isExternalStorageManager()
        }
    }


    override fun hasUsageStatsPermission(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Usage access is an app op, not a runtime permission. Only MODE_ALLOWED counts as
        // granted, so default, ignored and errored modes all give false.
        val mode = if (SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), packageName)
        }
        return (mode == AppOpsManager.MODE_ALLOWED)
    }


    /**
     * Throws if called before onCreate assigns viewModel.
     */
    fun getViewModelState(): ScanViewModel = viewModel

    /** Where a notification prompt's continue button leads: the dashboard. */
    fun getNextNavigationDestination(): Int = R.id.dashboardFragment

    /** Deletes the listed files and folders (cleaned junk, or files chosen for deletion) in the background. */
    fun handleScanResults(items: ArrayList<*>) {
        Thread {
            for (item in items) {
                // Elements that are not FileDirItem are skipped. deleteRecursively's result is
                // ignored, so a path that cannot be fully removed gives no signal to the caller.
                if (item is FileDirItem) File(item.path).deleteRecursively()
            }
        }.start()
    }

    fun hasNotificationPermission(): Boolean {
        // Always true below Android 13, where posting notifications needs no runtime permission.
        return SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Only writes screenTag to the log when it is set; it changes no state.
     */
    override fun hideScreenTag() {
        try {
            if (screenTag != null) {
                Log.w("screen", "hideDialogX: " + screenTag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the ad SDK at most once per activity instance. It is reached from onCreate when
     * consent already allows ads. The SDK key comes from a string resource, mediation is set to
     * "max", and AdConsentListener variant 2 receives the completion.
     */
    fun initAppLovin() {
        if (adsInitialized.getAndSet(true)) return
        val appLovin = AppLovinSdk.getInstance(this)
        appLovin.getSettings().setCreativeDebuggerEnabled(false)
        val config = AppLovinSdkInitializationConfiguration
            .builder(getString(R.string.applovin_sdk))
            .setMediationProvider("max")
            .build()
        appLovin.initialize(config, AdConsentListener(this, 2))
    }
}
