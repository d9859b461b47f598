package infomemory

import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import memory.MemoryMetric
import kotlin.coroutines.Continuation

/**
 * Keeps the memory screen's figures current: every two seconds it reads RAM again off the main
 * thread and writes the changing values (percentage, free, used) on the main thread. It ends once
 * the screen's view is gone.
 */
class MemoryUpdateTask(val fragment: InfoMemoryFragment) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: InfoMemoryFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(UPDATE_INTERVAL_MS)
            val source = fragment.memoryManager ?: return
            val fields = source.memoryInfo
            val shown = withContext(Dispatchers.Main) {
                val binding = fragment.binding
                if (fragment.view == null || binding == null) {
                    false
                } else {
                    binding.percentageText.text = fields[MemoryMetric.PERCENTAGE]
                    binding.freeRow.value.text = fields[MemoryMetric.FREE]
                    binding.usedRow.value.text = fields[MemoryMetric.USED]
                    true
                }
            }
            if (!shown) return
        }
    }

    companion object {
        const val UPDATE_INTERVAL_MS = 2000L
    }
}
