/*
 * One instance per item shares counter and processed with its siblings, so the final callback
 * fires only when the last item reports.
 */
package app.fileops

import android.app.Activity
import kotlin.jvm.internal.Ref
import models.FileDirItem

/**
 * Result of moving one of several items: counts the finished items in the shared counter and, when
 * all are done, tells callback whether every one of them worked.
 */
class ItemCallback(
    private val counter: Ref.IntRef,
    private val processed: ArrayList<Any>,
    private val item: FileDirItem,
    private val index: Int,
    private val items: List<FileDirItem>,
    private val activity: Activity,
    private val callback: (Boolean) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Only a Boolean true counts as success.
        if (result == true) processed.add(item)
        counter.element++
        if (counter.element == items.size) {
            // For example, three items with two successes give false.
            activity.runOnUiThread { callback.invoke(processed.size == items.size) }
        }
    }
}
