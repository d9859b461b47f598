/*
 * Runs the launch splash screen and chooses the first destination. onCreate reads the launching
 * intent's action as a ScreenType target and logs a push-click event. onViewCreated sets the
 * version text, creates two SplashTimer objects and preloads ads for two targets. onResume then
 * either navigates or shows an interstitial, depending on SplashViewModel state. navigateByTarget
 * goes straight to a destination, navigateFirstScreen passes the target to progressFragment as
 * arguments, and navigateWhenReady picks between an interstitial and navigateFirstScreen from
 * ScanViewModel flags. Timers, SplashCallback, LiveDataObserver and DispatchRunnable objects are
 * given this fragment, while pendingTarget and the view model fields target, ready and
 * interstitialStarted carry the state between these steps.
 */
package com.utils.antivirustoolkit.ui.splash

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsManager
import app.ads.ScanViewModel
import app.memory.MemoryManager
import model.ScanType
import model.ScreenType
import app.network.OnceSupplier
import app.notification.DispatchRunnable
import observers.LiveDataObserver
import com.utils.antivirustoolkit.R
import bindings.FragmentSplashBinding
import com.utils.antivirustoolkit.ui.MainActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.splash.BaseSplashFragment
import app.splash.PreloadAds
import app.splash.SplashCallback
import app.splash.SplashTimer
import app.splash.SplashViewModel
import utils.getBoolean

class SplashFragment : BaseSplashFragment() {

    /**
     * Assigned in onCreateView; this one is scoped to the fragment, while mainViewModel below is
     * scoped to the activity and shared with other fragments.
     */
    lateinit var viewModel: SplashViewModel
    lateinit var mainViewModel: ScanViewModel
    lateinit var binding: FragmentSplashBinding

    /**
     * Set from the intent action in onCreate or from viewModel.target in onResume; null leads to
     * the fallback branches when navigating.
     */
    private var pendingTarget: ScreenType? = null
    /**
     * Both timers stay null when the action is "restart", so the ?. calls in onPause and onResume
     * then do nothing.
     */
    private var firstTimer: SplashTimer? = null
    var secondTimer: SplashTimer? = null

    /**
     * Clears viewModel.target so a later onResume does not route again, and navigates only while
     * the splash screen is the current destination, which keeps a second call from navigating
     * twice; any exception is printed and swallowed.
     */
    fun navigateByTarget() {
        try {
            (activity as MainActivity).applyLanguagePreference()

            viewModel.target = null
            if (findNavController().currentDestination?.id == R.id.splashFragment) {
                when (pendingTarget) {
                    ScreenType.ANTIVIRUS -> {
                        // Antivirus opens only when isEnabled is false and ALREADY_AGREED_1 is
                        // stored as true; a null context or missing flag takes the
                        // DispatchRunnable path instead.
                        if (!mainViewModel.isEnabled && context?.getBoolean("ALREADY_AGREED_1") == true) {
                            findNavController().navigate(R.id.antivirusFragment)
                        } else {
                            view?.post(DispatchRunnable(this, 6))
                        }
                    }
                    ScreenType.JUNK -> {
                        if (context?.getBoolean("ALREADY_AGREED_1") == true) {
                            // loadStatus is set to a OnceSupplier(true) before moving to the junk
                            // screen, and navigateFirstScreen does the same.
                            mainViewModel.loadStatus.value = OnceSupplier(true)
                            findNavController().navigate(R.id.action_splashFragment_to_junkFragment)
                        } else {
                            view?.post(DispatchRunnable(this, 6))
                        }
                    }
                    ScreenType.BATTERY_INFO -> {
                        findNavController().navigate(R.id.action_splashFragment_to_infoBatteryFragment)
                    }
                    ScreenType.DEVICE_INFO -> {
                        findNavController().navigate(R.id.action_splashFragment_to_infoDeviceFragment)
                    }
                    ScreenType.DEVICE_MEMORY -> {
                        findNavController().navigate(R.id.action_splashFragment_to_infoMemoryFragment)
                    }
                    ScreenType.APP_MONITORING -> {
                        findNavController().navigate(R.id.action_splashFragment_to_appsMonitoringFragment)
                    }
                    ScreenType.WIFI_INFO -> {
                        findNavController().navigate(R.id.action_splashFragment_to_infoWifiFragment)
                    }
                    ScreenType.SENSORS_CALIBRATION -> {
                        findNavController().navigate(R.id.action_splashFragment_to_sensorCalibrationFragment)
                    }
                    else -> {
                        // Any other target, including null, posts a DispatchRunnable with kind 6,
                        // the same as the refused antivirus and junk cases.
                        view?.post(DispatchRunnable(this, 6))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With hasNext true, an interstitial is shown only when loadingInterstitial holds exactly
     * false; null or true goes straight to navigateFirstScreen. With hasNext false, the flag is
     * observed with a LiveDataObserver of kind 5 bound to the view lifecycle.
     */
    fun navigateWhenReady() {
        val hasNext = mainViewModel.hasNext
        val isLoading = mainViewModel.loadingInterstitial
        when (hasNext) {
            true -> {
                if (isLoading.value == false) {
                    try {
                        // Set before showing so that onResume returns early while the interstitial
                        // is up or after it has started.
                        viewModel.interstitialStarted = true
                        activity?.let {
                            mainViewModel.showInterstitial(it, SplashCallback(this, 1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    navigateFirstScreen()
                }
            }
            false -> isLoading.observe(viewLifecycleOwner, LiveDataObserver(5, SplashCallback(this, 2)))
        }
    }

    /**
     * Always navigates to progressFragment with waitForAds true and a "type" string: BATTERY_INFO
     * gives type "BATTERY_INFO", while JUNK without agreement, or a null target, gives
     * "DEVICE_INFO" plus openDashboard true.
     */
    private fun navigateFirstScreen() {
        val defaultType = "DEVICE_INFO"
        val args = Bundle().apply {
            putBoolean("waitForAds", true)
        }
        viewModel.target = null
        when (pendingTarget) {
            ScreenType.JUNK -> {
                if (context?.getBoolean("ALREADY_AGREED_1") == true) {
                    mainViewModel.loadStatus.value = OnceSupplier(true)
                    args.putString("type", ScanType.JUNK_SCAN.name)
                } else {
                    args.putString("type", defaultType)
                    args.putBoolean("openDashboard", true)
                }
            }
            ScreenType.ANTIVIRUS -> {
                if (!mainViewModel.isEnabled && context?.getBoolean("ALREADY_AGREED_1") == true) {
                    args.putString("type", ScanType.ANTIVIRUS.name)
                } else {
                    args.putString("type", defaultType)
                    args.putBoolean("openDashboard", true)
                }
            }

            ScreenType.BATTERY_INFO -> {
                args.putString("type", ScanType.BATTERY_INFO.name)
            }
            ScreenType.DEVICE_INFO -> {
                args.putString("type", ScanType.DEVICE_INFO.name)
            }
            ScreenType.DEVICE_MEMORY -> {
                args.putString("type", ScanType.DEVICE_MEMORY.name)
            }
            ScreenType.APP_MONITORING -> {
                args.putString("type", ScanType.APP_MONITORING.name)
            }
            ScreenType.WIFI_INFO -> {
                args.putString("type", ScanType.WIFI_INFO.name)
            }
            ScreenType.SENSORS_CALIBRATION -> {
                args.putString("type", ScanType.SENSORS_CALIBRATION.name)
            }
            else -> {
                args.putString("type", defaultType)
                args.putBoolean("openDashboard", true)
            }
        }

        findNavController().navigate(R.id.progressFragment, args)
    }

    private fun preloadAds() {
        val memoryManager = MemoryManager(requireActivity())
        // The PreloadAds block runs on the IO dispatcher inside the fragment's lifecycleScope, so
        // it is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO, block = PreloadAds(fragment = this@SplashFragment, ad = memoryManager))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val notificationAction = activity?.intent?.action
            if (notificationAction != null) {
                // valueOf throws for any action that is not a ScreenType name, such as "restart";
                // the exception is caught and pendingTarget stays null.
                pendingTarget = ScreenType.valueOf(notificationAction)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val intent = activity?.intent
        val action: String? = intent?.action

        val analytics = AnalyticsManager.getInstance()
        // Logged only when the action parsed to a ScreenType; the optional type and raw extras are
        // added only when present, and every value is copied into the Bundle as a string.
        if (pendingTarget != null && action != null) {
            Log.d("PUSH", "at_push_clicked ${action}")

            try {
                val type = intent?.getStringExtra("type")
                val raw = intent?.getStringExtra("raw")
                val params = hashMapOf<String, String>().apply {
                    put("name", action)
                    type?.let { put("type", it) }
                    raw?.let { put("raw", it) }
                }
                analytics.logEvent("at_push_clicked", Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_splash,
            container,
            false
        )
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        binding.lifecycleOwner = this
        requireActivity().let {
            it.window.decorView.apply {
                // ORs in the light status bar flag, so the other visibility flags are kept.
                this.systemUiVisibility =
                    this.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Both timers stop while paused; onResume restarts only the first, and only while the view
        // model is not ready.
        firstTimer?.cancel()
        secondTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.interstitialStarted) return
        if (!viewModel.ready) firstTimer?.start()

        // A stored target wins. Otherwise, when ready, FIRST_START (defaulting to true) routes
        // directly and any later start shows an interstitial with callback kind 3. When neither
        // holds, nothing happens here.
        with(viewModel) {
            val t = target
            if (t != null) {
                pendingTarget = t
                navigateByTarget()
            } else if (ready) {
                if (context?.getBoolean("FIRST_START", true) == true) {
                    navigateByTarget()
                }
                else {
                    activity?.let {
                        mainViewModel.showInterstitial(it, SplashCallback(this@SplashFragment, 3))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A "restart" launch navigates at once and skips the version text, timers and preloading.
        if (activity?.intent?.action == "restart") {
            navigateByTarget()
        } else {
            val appVersion = try {
                // A null context falls back to the package name "", and only NameNotFoundException
                // is caught, giving "1.0".
                context?.packageManager?.getPackageInfo(context?.packageName ?: "", 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                "1.0"
            }
            binding.versionText.text = "App version $appVersion"

            binding.progressBar.progressMax = 100f
            firstTimer = SplashTimer(fragment = this, kind = 0)
            secondTimer = SplashTimer(fragment = this, kind = 1)

            // Ads are preloaded only when the target is DEVICE_INFO or DEVICE_MEMORY.
            if (pendingTarget == ScreenType.DEVICE_INFO) {
                preloadAds()
            }

            if (pendingTarget == ScreenType.DEVICE_MEMORY) {
                preloadAds()
            }
        }
    }
}
