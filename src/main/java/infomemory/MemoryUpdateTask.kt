/*
 * Implements a suspend function type so that it can be launched directly as a coroutine body. All
 * view work goes through onScreen, which switches to the main thread and checks the fragment's
 * view and binding first. The loop ends only through that check, or when the calling scope is
 * cancelled, since delay is cancellable. Readings are taken on whatever dispatcher runs the
 * coroutine; only the display step runs on Main.
 */
package infomemory

import android.graphics.Color
import app.dispatch.DispatchTask
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import memory.MemoryMetric
import memory.MemoryType
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The memory screen's background work: it reads the storage figures once and hands them to the
 * screen's storage part (DispatchTask kind 17), then every two seconds reads RAM again and shows
 * it as the first fill does (rows, percentage and its colour, bar), on the main thread. It ends
 * once the screen's view is gone.
 */
class MemoryUpdateTask(val fragment: InfoMemoryFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is dropped, so this behaves exactly like the one-argument form.
     */
    constructor(fragment: InfoMemoryFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a memory manager nothing is read or shown, not even the storage figures.
        val source = fragment.memoryManager ?: return
        // Storage is read only once, before the loop, and handed to DispatchTask wrapped in a
        // Ref.ObjectRef.
        val storage = Ref.ObjectRef<MutableMap<MemoryType, String>>()
        storage.element = source.storageInfo
        // If the view is already gone at this point, the RAM loop never starts.
        if (!onScreen { DispatchTask(17, fragment, storage).run() }) return
        while (true) {
            // The wait comes first, so the first RAM refresh appears two seconds after the storage
            // figures.
            delay(UPDATE_INTERVAL_MS)
            val fields = source.memoryInfo
            // Each pass reads RAM fresh and hands the whole map to showRam.
            if (!onScreen { showRam(fields) }) return
        }
    }

    /** Runs show on the main thread while the screen's view is there; false once it is gone. */
    private suspend fun onScreen(show: () -> Unit): Boolean = withContext(Dispatchers.Main) {
        (fragment.view != null && fragment.binding != null).also { if (it) show() }
    }

    /**
     * Fills the RAM part of the binding from one memoryInfo reading; it is reached only through
     * onScreen, so it runs on the main thread with a live binding.
     */
    private fun showRam(fields: Map<MemoryMetric, String>) {
        val binding = fragment.binding
        binding.percentageText.text = fields[MemoryMetric.PERCENTAGE]
        // A metric missing from the map sets null, which leaves that row's value text empty.
        for ((row, metric) in listOf(
            binding.freeRow to MemoryMetric.FREE, binding.usedRow to MemoryMetric.USED,
            binding.totalRow to MemoryMetric.TOTAL, binding.lowMemoryRow to MemoryMetric.LOW_MEMORY,
            binding.thresholdRow to MemoryMetric.THRESHOLD
        )) {
            row.value.text = fields[metric]
        }
        // For example "73%" gives 73 and so 0.73f; a missing percentage falls back to 50, giving
        // 0.5f. Text that is not a plain integer once "%" is removed throws NumberFormatException.
        val used = (fields[MemoryMetric.PERCENTAGE]?.replace("%", "")?.toInt() ?: 50) / 100.0f
        val color = fragment.requireContext().getColor(
            when {
                used in 0.0f..0.7f -> R.color.colorMemoryImages
                used in 0.7f..0.9f -> R.color.colorMemoryRam
                else -> R.color.colorMemoryApps
            }
        )
        binding.percentageText.setTextColor(color)
        val rest = Color.parseColor("#F4F6FA")
        // Two segments: the used share in the status colour and the remaining 1 - used in the
        // fixed colour, for example 0.73 and 0.27.
        binding.progressBar.setContexts(listOf(BarContext(color, color, used), BarContext(rest, rest, 1 - used)))
        // Forces a redraw so the bar shows the new segments.
        binding.progressBar.invalidate()
    }

    companion object {
        /**
         * Delay between RAM refreshes, in milliseconds.
         */
        const val UPDATE_INTERVAL_MS = 2000L
    }
}
