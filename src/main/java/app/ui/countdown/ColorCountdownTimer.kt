/*
 * A countdown timer that drives one of two screens, chosen by the constructor used and recorded in
 * mode, with first and second holding that screen's objects. In progress mode each tick adds one
 * to a counter and shows it on the percent view, text and bar. It finishes either when the counter
 * reaches 100 or when an ad wait completes. In calibration mode each tick fades the color view
 * toward a random color from the array. Its finish starts a color-cycle coroutine.
 */
package app.ui.countdown

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import animation.ColorUpdateListener
import calibration.PixelColorCycle
import com.utils.antivirustoolkit.ui.progress.ProgressFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.pixel_screen.CalibrationPixelFragment
import coroutines.CoroutineLauncher
import java.util.Random
import kotlin.jvm.internal.Ref
import model.ScanType

class ColorCountdownTimer : CountDownTimer {

    // 0: progress screen counter, 1: calibration pixel color cycling
    val mode: Int
    /**
     * Mode 1 stores the calibration fragment here and mode 0 the counter, while second stores the
     * colors or the progress fragment, so every read casts by mode.
     */
    val first: Any
    val second: Any

    /**
     * Runs for 30 seconds with a tick every 3 seconds.
     */
    constructor(fragment: CalibrationPixelFragment, colors: IntArray) : super(30000, 3000) {
        mode = 1
        first = fragment
        second = colors
    }

    constructor(
        counter: Ref.IntRef,
        fragment: ProgressFragment,
        millisInFuture: Long,
        countDownInterval: Long
    ) : super(millisInFuture, countDownInterval) {
        mode = 0
        first = counter
        second = fragment
    }

    override fun onFinish() {
        when (mode) {
            0 -> {
                val fragment = second as ProgressFragment
                // Setting busy here keeps a later tick's 100% check from calling onFinish again.
                fragment.viewModel.busy = true

                // These three scan types show an interstitial before moving on, while every other
                // type navigates straight away.
                if (fragment.type == ScanType.APP_MONITORING
                    || fragment.type == ScanType.JUNK_CLEANUP
                    || fragment.type == ScanType.FILE_MANGER
                ) {
                    fragment.mainViewModel.showInterstitial(
                        fragment.requireActivity(),
                        ProgressCompletionCallback(fragment, 1)
                    )
                } else {
                    fragment.navigateNext()
                }
            }

            else -> {
                val fragment = first as CalibrationPixelFragment
                val viewModel = fragment.viewModel
                // The cycle runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to this timer.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    PixelColorCycle(viewModel, null),
                    3
                )
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            0 -> {
                val currentProgress = first as Ref.IntRef
                // Nothing caps the count here, so 99 becomes 100 and then 101 if ticks keep
                // coming.
                currentProgress.element = currentProgress.element + 1

                val fragment = second as ProgressFragment
                fragment.binding.percentView.percentage = "${currentProgress.element}%"
                fragment.binding.percentView.invalidate()
                fragment.binding.percentText.text = "${currentProgress.element}%"
                fragment.binding.progressBar.progress = currentProgress.element

                // Finishes as soon as the counter reaches 100 rather than waiting for the timer's
                // own end, which the cancel keeps from calling onFinish again.
                if (currentProgress.element >= 100 && !fragment.viewModel.busy) {
                    cancel()
                    onFinish()
                }

                if (fragment.waitForAds) {
                    // The dirty flag lets this run only once, and only after the interstitial has
                    // stopped loading; the display then jumps to 100% and the fragment's timer is
                    // stopped.
                    if (!fragment.viewModel.dirty && fragment.mainViewModel.loadingInterstitial.value == false) {
                        fragment.binding.percentView.percentage = "100%"
                        fragment.binding.percentView.invalidate()
                        fragment.binding.percentText.text = "100%"
                        fragment.binding.progressBar.progress = 100
                        fragment.timer?.cancel()

                        fragment.viewModel.dirty = true
                        fragment.viewModel.busy = true

                        fragment.mainViewModel.showInterstitial(
                            fragment.requireActivity(),
                            ProgressCompletionCallback(fragment, 0)
                        )
                    }
                }
            }

            else -> {
                val fragment = first as CalibrationPixelFragment
                // The last target becomes the new start, so each fade picks up where the previous
                // one ended.
                fragment.startColor = fragment.endColor
                val colors = second as IntArray
                // The index falls in 0 until size, and an empty array makes nextInt throw.
                fragment.endColor = colors[Random().nextInt(colors.size)]

                val target = fragment.binding.colorView
                val animator = ValueAnimator()
                animator.setIntValues(fragment.startColor, fragment.endColor)
                animator.setEvaluator(ArgbEvaluator())
                animator.addUpdateListener(ColorUpdateListener(target, 1))
                // The one-second fade is shorter than the three-second tick, so it ends before the
                // next fade starts.
                animator.duration = 1000
                animator.start()
            }
        }
    }
}
