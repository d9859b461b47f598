// Stand-in for the internals of Lottie's LottieDrawable (com.airbnb.lottie, whose fields here are private) that its
// progress listener, merged by R8 into app.anim.AnimatorUpdateDispatcher (kind 0), reads: the async-updates mode, the
// composition layer that takes the progress, and the animator that gives it. No app code reaches that kind.
package app.anim

typealias ToggleMode = com.airbnb.lottie.AsyncUpdates

class AnimatedDrawable(val source: ProgressSource) {
    var mode: ToggleMode? = null
    var listener: ProgressListener? = null

    fun invalidateSelf() {
    }

    fun interface ProgressSource {
        fun currentValue(): Float
    }

    fun interface ProgressListener {
        fun onChanged(value: Any?)
    }
}
