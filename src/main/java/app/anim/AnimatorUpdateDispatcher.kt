package app.anim

import android.animation.ValueAnimator
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.navigation.DrawerLayoutUtils
import com.utils.antivirustoolkit.ui.info_wifi.Speedometer
import com.utils.antivirustoolkit.ui.progress.ProgressFragment
import app.export.ToolbarController
import utils.MathUtils

/**
 * One listener serves several kinds of animation target. The kind value picks a branch, and target
 * must have the type that branch casts to, or the cast throws ClassCastException.
 */
class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    // kind selects how the animated value is applied to target
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as AnimatedDrawable
                // A null mode counts as AUTOMATIC, so only an explicit ENABLED mode redraws the
                // drawable; any other mode passes the source's current value to the listener, if
                // one is set.
                if ((drawable.mode ?: ToggleMode.AUTOMATIC) == ToggleMode.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.listener?.onChanged(drawable.source.currentValue())
                }
            }
            // The animator must produce a FloatArray of corner radii here.
            1 -> (target as ClippableRoundedCornerLayout).updateCornerRadii(animation.animatedValue as FloatArray)
            // Asks DrawerLayoutUtils for a scrim listener for this drawer on every frame and hands
            // it the update.
            2 -> DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(target as DrawerLayout).onAnimationUpdate(animation)
            3 -> {
                val controller = target as ToolbarController
                val intValue = animation.animatedValue as Int
                val toolbar = controller.toolbar
                // Frames that arrive while the controller has no toolbar are dropped.
                if (toolbar != null) {
                    controller.updateToolbar(toolbar, intValue)
                }
            }
            4 -> {
                val speedometer = target as Speedometer
                val value = animation.animatedValue as Float
                speedometer.currentValue = value
                // The mapped angle is cut down to an Int before it is stored.
                speedometer.angle = MathUtils.mapValue(
                    value, 220.0f,
                    (speedometer.maxValue - 0) / -260.0f, 0
                ).toInt()
                // Redraws so the new value and angle show.
                speedometer.invalidate()
            }
            else -> {
                val fragment = target as ProgressFragment
                val binding = fragment.binding
                val intValue = animation.animatedValue as Int
                binding.progressBar.setProgress(intValue)
            }
        }
    }
}
