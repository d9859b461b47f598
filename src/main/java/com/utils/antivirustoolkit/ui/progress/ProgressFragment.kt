/*
 * Plays an animated progress screen for one scan type, then moves to that type's result screen.
 * onCreateView reads the type and flags from the arguments, publishes the matching ScreenType to
 * the activity-scoped ScanViewModel and picks a raw animation. onViewCreated shows either the
 * shield intro or the progress layout, may launch ProgressStateCoroutine on the IO dispatcher, and
 * creates a ColorCountdownTimer sized by getStepDuration. onResume and onPause toggle paused and
 * start or cancel that timer, and navigateNext performs the final navigation.
 */
package com.utils.antivirustoolkit.ui.progress

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.anim.AnimatorUpdateDispatcher
import com.utils.antivirustoolkit.R
import app.ui.countdown.ColorCountdownTimer
import app.ui.countdown.ContentSlideTask
import app.ui.countdown.HiltFragment
import app.ui.countdown.ProgressStateCoroutine
import app.ui.countdown.ProgressViewModel
import app.ui.countdown.ShieldRevealTask
import bindings.FragmentProgressBinding as ProgressBinding
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScanType
import model.ScreenType
import state.StateSource
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight
import app.ads.ScanViewModel

class ProgressFragment : HiltFragment() {

    lateinit var binding: ProgressBinding
    lateinit var viewModel: ProgressViewModel
    lateinit var mainViewModel: ScanViewModel
    var type = ScanType.DEVICE_INFO
    /**
     * Set in onPause and cleared in onResume.
     */
    @JvmField var paused = false
    /**
     * When true, getStepDuration returns 20000 ms for every type.
     */
    var waitForAds = false
    private var openDashboard = false
    /**
     * Advances by one on each updateSteps call, which runs on every resume.
     */
    private var stepIndex = 0

    /**
     * Created in onViewCreated, so it is null until then.
     */
    var timer: ColorCountdownTimer? = null

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Both junk types share the JUNK screen; every other listed type maps to the screen of the
         * same name.
         */
        fun ScanType.toFeature(): ScreenType = when (this) {
            ScanType.JUNK_SCAN,
            ScanType.JUNK_CLEANUP -> ScreenType.JUNK

            ScanType.DEVICE_INFO -> ScreenType.DEVICE_INFO
            ScanType.SENSORS_CALIBRATION -> ScreenType.SENSORS_CALIBRATION
            ScanType.APP_MONITORING -> ScreenType.APP_MONITORING
            ScanType.ANTIVIRUS -> ScreenType.ANTIVIRUS
            ScanType.DEVICE_MEMORY -> ScreenType.DEVICE_MEMORY
            ScanType.FILE_MANGER -> ScreenType.FILE_MANGER
            ScanType.BATTERY_INFO -> ScreenType.BATTERY_INFO
            ScanType.WIFI_INFO -> ScreenType.WIFI_INFO
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress, container, false)
        viewModel = ViewModelProvider(this)[ProgressViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]

        // If the type string is not a ScanType name, valueOf throws. type then keeps DEVICE_INFO,
        // and waitForAds and openDashboard keep false because they are never read.
        try {
            type = arguments?.getString("type", ScanType.DEVICE_INFO.name)
                ?.let {
                    ScanType.valueOf(it)
                } ?: ScanType.DEVICE_INFO
            waitForAds = arguments?.getBoolean("waitForAds", false) ?: false
            openDashboard = arguments?.getBoolean("openDashboard", false) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On any failure, calibrationStatus is cleared to null instead of left with an old value.
        try {
            mainViewModel.calibrationStatus.value = type.toFeature().toString()
        } catch (e: Exception) {
            mainViewModel.calibrationStatus.value = null
            e.printStackTrace()
        }

        binding.setType(type)

        binding.setLifecycleOwner(this)

        setLightStatusBar(requireActivity())
        binding.root.setPadding(
            0,
            statusBarHeight(requireActivity()),
            0,
            navigationBarHeight(requireActivity())
        )

        // Types without their own animation, such as DEVICE_INFO, SENSORS_CALIBRATION and
        // ANTIVIRUS, use the phone animation.
        val animationResId = when {
            type == ScanType.JUNK_SCAN -> R.raw.radar
            type == ScanType.JUNK_CLEANUP -> R.raw.trash
            type == ScanType.APP_MONITORING -> R.raw.apps
            type == ScanType.DEVICE_MEMORY -> R.raw.memory
            type == ScanType.BATTERY_INFO -> R.raw.battery
            type == ScanType.WIFI_INFO -> R.raw.wifi
            type == ScanType.FILE_MANGER -> R.raw.file
            else -> R.raw.phone
        }
        binding.animationView.setAnimation(animationResId)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Cancelling stops the countdown while the screen is hidden; onResume starts it again.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Each resume shows the next step label and replays the title and progress animations.
        updateSteps()
        animateTitle()
        startProgressAnimation()
        // The timer is not started while the view model reports busy.
        if (!viewModel.busy) timer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.decorView.apply {
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        // Only JUNK_SCAN plays the shield intro; every other type shows the progress layout
        // straight away.
        if (type == ScanType.JUNK_SCAN) animateShield(view)
        else {
            binding.progressLayout.isVisible = true
            binding.shieldLayout.isGone = true
        }
        // Background state work always runs for DEVICE_INFO, and runs for DEVICE_MEMORY only when
        // the screen is not heading to the dashboard.
        if ((!openDashboard && type == ScanType.DEVICE_MEMORY) || type == ScanType.DEVICE_INFO) {
            val stateSource = StateSource(requireActivity())
            CoroutineScope(Dispatchers.IO).launch {
                ProgressStateCoroutine(this@ProgressFragment, stateSource).run()
            }
        }
        // The tick interval is one hundredth of the duration. For example, JUNK_SCAN gives 15000
        // ms with 150 ms ticks, about 100 ticks, and the counter starts at 0.
        timer = ColorCountdownTimer(
            counter = IntRef(),
            fragment = this,
            millisInFuture = getStepDuration(),
            countDownInterval = getStepDuration() / 100
        )
    }

    fun startProgressAnimation() {
        // Counts from 0 to 100 over 400 ms; each update goes to the dispatcher built with this
        // fragment and 5.
        ValueAnimator.ofInt(0, 100).apply {
            duration = 400
            addUpdateListener(AnimatorUpdateDispatcher(this@ProgressFragment, 5))
            start()
        }
    }

    fun animateShield(view: View) {
        val shieldContainer = view.findViewById<View>(R.id.shieldContainer)
        // After an 800 ms delay, the container shrinks to 80% over 300 ms, then ShieldRevealTask
        // runs.
        shieldContainer!!.animate()
            .scaleX(0.8f)
            .scaleY(0.8f)
            .setDuration(300)
            .withEndAction(fun() {
                ShieldRevealTask(this, view, 0).run()
            })
            .setStartDelay(800).start()
    }

    fun updateSteps() {
        val steps = when (type) {
            ScanType.JUNK_SCAN -> resources.getStringArray(R.array.progress_steps_junk_scan)
            ScanType.JUNK_CLEANUP -> resources.getStringArray(R.array.progress_steps_junk_clean)
            ScanType.APP_MONITORING -> resources.getStringArray(R.array.progress_steps_app_monitoring)
            ScanType.DEVICE_MEMORY -> resources.getStringArray(R.array.progress_steps_memory)
            ScanType.DEVICE_INFO -> resources.getStringArray(R.array.progress_steps_phone_info)
            ScanType.BATTERY_INFO -> resources.getStringArray(R.array.progress_steps_battery)
            ScanType.WIFI_INFO -> resources.getStringArray(R.array.progress_steps_wifi)
            ScanType.SENSORS_CALIBRATION -> resources.getStringArray(R.array.progress_steps_sensor_check)
            else -> resources.getStringArray(R.array.progress_steps_phone_info)
        }

        // Past the last step, a random step label is shown
        binding.stepText.text = steps.getOrNull(stepIndex) ?: steps.random()
        // The index moves on after the label is set, so the first resume shows step 0.
        stepIndex++

    }


    /**
     * JUNK_SCAN takes 15000 ms, the four listed types take 10000 ms and all others take 5000 ms.
     * waitForAds overrides all of these with 20000 ms.
     */
    fun getStepDuration(): Long = when (type) {
        ScanType.JUNK_SCAN -> 15000
        ScanType.JUNK_CLEANUP,
        ScanType.DEVICE_MEMORY,
        ScanType.APP_MONITORING,
        ScanType.DEVICE_INFO -> 10000

        else -> 5000
    }.let { if (waitForAds) 20000L else it.toLong() }


    fun animateTitle() {
        binding.stepText.apply {
            // The label starts invisible and 250 px low, slides up and fades in over 300 ms after
            // a 100 ms delay, then runs ContentSlideTask.
            alpha = 0f
            translationY = 250f
            animate().translationY(0f).alpha(1f).setDuration(300).setStartDelay(100)
                .withEndAction(ContentSlideTask(this@ProgressFragment, 0)).start()
        }
    }


    fun navigateNext() {
        // Navigation happens only while this fragment is the current destination, so a call made
        // after leaving it does nothing.
        if (findNavController().currentDestination?.id == R.id.progressFragment) {
            // openDashboard takes priority over the type-specific destination.
            if (openDashboard) {
                findNavController().navigate(R.id.dashboardFragment)
            } else {
                // ANTIVIRUS has no branch and falls into else, so no navigation happens for it.
                when (type) {
                    ScanType.JUNK_SCAN -> findNavController().navigate(R.id.action_progressFragment_to_junkFragment)
                    ScanType.JUNK_CLEANUP -> findNavController().navigate(R.id.action_progressFragment_to_junkSuccessFragment)
                    ScanType.DEVICE_MEMORY -> findNavController().navigate(R.id.action_progressFragment_to_infoMemoryFragment)
                    ScanType.APP_MONITORING -> findNavController().navigate(R.id.action_progressFragment_to_appsMonitoringFragment)
                    ScanType.BATTERY_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoBatteryFragment)
                    ScanType.WIFI_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoWifiFragment)
                    ScanType.SENSORS_CALIBRATION -> findNavController().navigate(R.id.sensorCalibrationFragment)
                    ScanType.FILE_MANGER -> findNavController().navigate(R.id.action_progressFragment_to_fileManagerFragment)
                    ScanType.DEVICE_INFO -> findNavController().navigate(R.id.action_progressFragment_to_infoDeviceFragment)
                    else -> {}
                }
            }
        }
    }

}
