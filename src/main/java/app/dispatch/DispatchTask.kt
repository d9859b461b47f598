/*
 * Runs one of twenty-nine numbered kinds of deferred work, or a fallback kind, chosen by an
 * integer opcode and using two untyped values captured when the task was built. Each kind casts
 * classHandler and obj to the types it expects, then either passes them to a static call elsewhere
 * or does the work inline. The inline kinds update app screens: they show a confirmation dialog,
 * refresh a folder picker with saved scroll positions, publish memory and scan results, size a
 * dashboard bottom sheet, and fill the memory details screen with text, colours, a legend and a
 * segmented bar. The task holds only references and casts them in run, so whoever creates it must
 * pair each opcode with values of the matching types, and a mismatch shows up as a
 * ClassCastException or NullPointerException at run time. The file-level storageShare helper turns
 * the memory map into the fractions used by the bar's segments.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.g_2
import com.bumptech.glide.e_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.inmobi.media.b2_2
import com.inmobi.media.d2_2
import com.inmobi.media.d9_2
import com.inmobi.media.f5_2
import com.inmobi.media.g6_2
import com.inmobi.media.h1_2
import com.inmobi.media.h6_2
import com.inmobi.media.h7_2
import com.inmobi.media.i2_2
import com.inmobi.media.k_2
import com.inmobi.media.l6_2
import com.inmobi.media.pa_2
import com.inmobi.media.pb_2
import com.inmobi.media.q8_2
import com.inmobi.media.qa_2
import com.inmobi.media.qb
import com.inmobi.media.r1_2
import com.inmobi.media.t8_2
import com.inmobi.media.u2_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.modulbase.filemanager.views.Breadcrumbs
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.antivirus.progress.AntivirusProgressFragment
import com.utils.antivirustoolkit.ui.dashboard.DashboardFragment
import com.utils.antivirustoolkit.ui.info_memory.InfoMemoryFragment
import com.vungle.ads.BidTokenCallback
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ImageLoader
import app.dialogs.ConfirmDialog
import callbacks.Callback
import kotlin.Function2 as BiCallback
import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.util.NetworkTypeObserver
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.ObjectRef as v_2
import app.fileops.BaseActivity
import app.fileops.CalibrationActionLambda
import kotlin.Pair as InfoItem
import core.TokenResult
import filepicker.FolderPickerAdapter
import permissions.PermissionConfig
import app.export.ExportTask
import filepicker.FilePickerListener
import comparators.ListComparator
import models.FileDirItem
import memory.MemoryType
import infomemory.BarContext
import memorychart.MemoryLegendAdapter
import playback.PendingUpdate
import kotlin.math.roundToInt

/**
 * Stores the opcode and its two operands so the work can be handed to anything that runs Runnables
 * and carried out later. Nothing is computed or checked at construction.
 */
class DispatchTask(opcode: Int, classHandler: Any?, obj: Any?) : Runnable {
    /**
     * The first operand is the object acted on (an activity, fragment, export task, callback or
     * SDK object), except for kinds 24 and 25, where it is a String. Kinds whose casts are
     * nullable accept null here.
     */
    val classHandler: Any?
    val obj: Any?
    val opcode: Int

    /**
     * Copies the constructor arguments unchanged. Nothing ties the operands' types to the opcode,
     * so a mismatch appears only inside run.
     */
    init {
        this.opcode = opcode
        this.classHandler = classHandler
        this.obj = obj
    }

    /**
     * Selects the branch by opcode. Any value outside 0 to 28, including negative values, falls to
     * the final else branch, so an unknown opcode is treated as that last kind rather than
     * ignored.
     */
    override fun run() {
        when (this.opcode) {
            // Kinds 0 to 9 only cast both operands to the callee's parameter types and pass them
            // on. The casts are nullable, so null operands reach the callee unchanged.
            0 -> d9_2.a(
                this.classHandler as q8_2?,
                this.obj as t8_2?
            )
            1 -> g6_2.a(
                this.classHandler as g6_2?,
                this.obj as d2_2?
            )
            2 -> h1_2.a(
                this.classHandler as Context?,
                this.obj as h1_2?
            )
            3 -> h7_2.a(
                this.classHandler as b2_2?,
                this.obj as h7_2?
            )
            4 -> l6_2.a(
                this.classHandler as MutableMap<String?, String?>?,
                this.obj as h6_2?
            )
            5 -> pb_2.a(
                this.classHandler as pb_2?,
                this.obj as qb?
            )
            6 -> qa_2.a(
                this.classHandler as Callback<qa_2?>?,
                this.obj as pa_2?
            )
            7 -> r1_2.b(
                this.classHandler as k_2?,
                this.obj as String?
            )
            8 -> u2_2.a(
                this.classHandler as i2_2?,
                this.obj as f5_2?
            )
            9 -> InMobiSdk.c(
                this.classHandler as SdkInitializationListener?,
                this.obj as String?
            )
            // Kind 10 builds the dialog only while the activity is neither destroyed nor
            // finishing, because the task may run after the screen is gone; otherwise it does
            // nothing. The string is passed, together with the activity, to the dialog's action.
            10 -> {
                val activity = this.classHandler as BaseActivity
                val string = this.obj as String?
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    ConfirmDialog(
                        activity,
                        PermissionConfig.DEFAULT,
                        CalibrationActionLambda(2, activity, string)
                    )
                }
            }
            // Kind 11 reads the ObjectRef's element when the task runs, not when it was built, so
            // the callback sees the latest value written before run. If the callback is null, the
            // argument is never evaluated, so a null ref is tolerated only in that case.
            11 -> {
                val l = this.classHandler as Callback<Any?>?
                val sVar = this.obj as Ref.ObjectRef<*>?
                l?.invoke(sVar!!.element)
            }
            // Kind 12 uses plain casts, so both operands must be non-null. The callback receives
            // an empty string before the second call is made with the activity.
            12 -> {
                val l2 = this.classHandler as Callback<Any?>
                val baseActivity = this.obj as BaseActivity
                l2.invoke("")
                e_2.O(baseActivity, 0, "Success")
            }
            // Kind 13 refreshes the export dialog's folder picker once a listing of the current
            // path exists. Both the task and the list must be non-null, and setting visibility to
            // 8 (View.GONE) hides the placeholder first.
            13 -> {
                val exportTask = this.classHandler as ExportTask?
                val arrayList = this.obj as ArrayList<FileDirItem>?
                exportTask!!.dialogView.findViewById<View>(R.id.filepicker_placeholder)!!.visibility =
                    8
                // The list is rebuilt when the listing holds at least one directory or when any of
                // the three flags asks for it. Example: entering a folder with two files and no
                // subfolders, with all flags false, keeps the old list and goes to
                // handleNoSubfolders.
                val any = arrayList!!.any { it.isDirectory }
                if (any || exportTask.firstUpdate || exportTask.listRequired || exportTask.keepListShown) {
                    // Scroll states are keyed by path with trailing slashes removed, so "/a/b/"
                    // and "/a/b" share one entry. The save must run before the adapter is
                    // replaced, while the manager still reflects the folder being left.
                    val k = exportTask.scrollStates
                    val manager =
                        (exportTask.dialogView.findViewById<View?>(R.id.filepicker_list) as RecyclerView).layoutManager as LinearLayoutManager
                    // Remember the scroll position of the folder being left
                    k[exportTask.previousPath.trimEnd('/')] =
                        manager.onSaveInstanceState()!!
                    // The adapter receives a new list sorted with ListComparator; the incoming
                    // list itself is not reordered.
                    val pickerAdapter = FolderPickerAdapter(
                        exportTask.activity,
                        arrayList.sortedWith(
                            ListComparator(
                                g_2(5),
                                g_2(6)
                            ),
                        ),
                        exportTask.dialogView.findViewById<View?>(R.id.filepicker_list) as RecyclerView?,
                        FilePickerListener(exportTask, 0)
                    )
                    (exportTask.dialogView.findViewById<View?>(R.id.filepicker_list) as RecyclerView).adapter =
                        pickerAdapter
                    (exportTask.dialogView
                        .findViewById<View?>(R.id.filepicker_breadcrumbs) as Breadcrumbs).setBreadcrumb(
                        exportTask.currentPath
                    )
                    val upVar = exportTask.dialogView
                    // The layout animation runs only when the system animator scale is above zero.
                    // A scale of 0 means animations are switched off, and a missing setting reads
                    // as the platform's default of 1.
                    if (Settings.Global.getFloat(
                            upVar.context.contentResolver,
                            "animator_duration_scale",
                            1.0f
                        ) > 0.0f
                    ) {
                        (upVar.findViewById<View?>(R.id.filepicker_list) as RecyclerView).scheduleLayoutAnimation()
                    }
                    // Restore the scroll position of the folder being entered
                    manager.onRestoreInstanceState(k[exportTask.currentPath.trimEnd('/')])
                    // Clearing firstUpdate and recording currentPath as previousPath mean the next
                    // refresh saves its scroll state under the folder shown now. A folder with no
                    // saved state restores from null.
                    exportTask.firstUpdate = false
                    exportTask.previousPath = exportTask.currentPath
                    return
                }
                // Reached only when the listing contains no directories and no flag forces a
                // rebuild.
                exportTask.handleNoSubfolders()
                return
            }
            // Kind 14 publishes a Pair of the FREE and PERCENTAGE strings to the main view model
            // state. A missing key puts null in that slot, while a null map or a null activity
            // throws.
            14 -> {
                val map = this.obj as Map<*, *>?
                (this.classHandler as MainActivity?)!!.getViewModelState().memoryStats.setValue(
                    InfoItem(
                        map!![MemoryType.FREE],
                        map[MemoryType.PERCENTAGE]
                    )
                )
            }
            // Kind 15 stores the list, marks the fragment as scanning, then sets progress straight
            // to maxProgress. The finish step runs only when that value exceeds 95: with
            // maxProgress 100 the scan is marked finished and results are observed, and with 95
            // neither happens.
            15 -> {
                val antivirusProgressFragment = this.classHandler as AntivirusProgressFragment?
                val list = this.obj as List<*>?
                antivirusProgressFragment!!.mainViewModel!!.sensorData.setValue(list)
                antivirusProgressFragment.isScanning = true
                antivirusProgressFragment.progress = antivirusProgressFragment.maxProgress
                if (antivirusProgressFragment.progress > 95) {
                    antivirusProgressFragment.viewModel!!.scanFinished = true
                    antivirusProgressFragment.observeScanResults()
                }
            }
            // Kind 16 positions the summary card and the bottom sheet together, and the two dp
            // values swap with isEnabled. When enabled, the top margin is 8 dp and the extra peek
            // is 32 dp; otherwise they are 32 dp and 8 dp. Both are scaled by the system display
            // density and truncated by toInt.
            16 -> {
                val dashboardFragment = this.classHandler as DashboardFragment?
                val bottomSheetBehavior = this.obj as BottomSheetBehavior<*>?
                val layoutParams =
                    dashboardFragment!!.binding!!.summary.card.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(
                    0,
                    ((if (dashboardFragment.mainViewModel!!.isEnabled()) 8.0f else 32.0f) * Resources.getSystem().displayMetrics.density).toInt(),
                    0,
                    0
                )
                dashboardFragment.binding!!.summary.card.layoutParams = layoutParams
                val density =
                    ((if (dashboardFragment.mainViewModel!!.isEnabled()) 32.0f else 8.0f) * Resources.getSystem().displayMetrics.density).toInt()
                // Peek height stays 0 if the fragment has no activity or if measuring throws. The
                // exception is only printed, and the sheet still gets a peek height afterwards.
                var f1: Float = 0.0f
                val activity: Activity? = dashboardFragment.activity
                if (activity != null) {
                    try {
                        val displayMetrics = DisplayMetrics()
                        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                        // Peek height is the display height below the card's bottom edge plus the
                        // extra dp. Example at density 2 when enabled: the extra is 64 px, and
                        // with a 2000 px display, card y 400 and height 600, the result is 2000 -
                        // 400 - 600 + 64 = 1064.
                        f1 =
                            displayMetrics.heightPixels.toFloat() - dashboardFragment.binding!!.summary.card.y - dashboardFragment.binding!!.summary.card.height.toFloat() + density.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // roundToInt rounds to the nearest whole pixel. The setter is called even when f1
                // stayed 0.
                bottomSheetBehavior!!.setPeekHeight(f1.roundToInt())
            }
            // Kind 17 fills the memory details screen from the ObjectRef's element. The unchecked
            // cast assumes a map from MemoryType to display strings, and a null fragment, binding
            // or ref throws.
            17 -> {
                val infoMemoryFragment = this.classHandler as InfoMemoryFragment?
                val vVar = this.obj as v_2<*>?
                val fragmentInfoMemoryBinding = infoMemoryFragment!!.binding!!
                val map = vVar!!.element as MutableMap<MemoryType?, String?>
                fragmentInfoMemoryBinding.percentText.text = map[MemoryType.PERCENTAGE]
                fragmentInfoMemoryBinding.storageFreeRow.label.text =
                    infoMemoryFragment.getString(R.string.memory_ram_free)
                fragmentInfoMemoryBinding.storageFreeRow.value.text = map[MemoryType.FREE]
                fragmentInfoMemoryBinding.storageUsedRow.label.text =
                    infoMemoryFragment.getString(R.string.memory_ram_used)
                fragmentInfoMemoryBinding.storageUsedRow.value.text = map[MemoryType.USED]
                fragmentInfoMemoryBinding.storageTotalRow.label.text =
                    infoMemoryFragment.getString(R.string.memory_ram_total)
                fragmentInfoMemoryBinding.storageTotalRow.value.text = map[MemoryType.TOTAL]
                // The percentage is parsed as an integer after every "%" is removed, so "85%"
                // gives 85. Any other non-digit text makes parseInt throw NumberFormatException,
                // and a missing percentage uses 50.
                val parse2 =
                    if (map[MemoryType.PERCENTAGE] != null) Integer.parseInt(
                        map[MemoryType.PERCENTAGE]!!.replace(
                            "%", ""
                        )
                    ) else 50
                // The colour comes from the first range that matches. A fraction from 0 to 0.7
                // gets colorMemoryImages, up to 0.9 gets colorMemoryRam, and anything else,
                // including values below 0 or above 1, gets colorMemoryApps. Example: 85 gives
                // 0.85 and colorMemoryRam, 95 gives colorMemoryApps, and the default 50 gives
                // colorMemoryImages.
                fragmentInfoMemoryBinding.percentText.setTextColor(if (0.0f <= parse2.toFloat() / 100.0f && parse2.toFloat() / 100.0f <= 0.7f) infoMemoryFragment.requireContext()
                    .getColor(R.color.colorMemoryImages) else if (0.7f <= parse2.toFloat() / 100.0f && parse2.toFloat() / 100.0f <= 0.9f) infoMemoryFragment.requireContext()
                    .getColor(R.color.colorMemoryRam) else infoMemoryFragment.requireContext()
                    .getColor(R.color.colorMemoryApps))
                // The legend lists six categories in a fixed order. A category missing from the
                // map shows the text "Demo" instead of a size.
                val arrayList = ArrayList<InfoItem<*, *>>()
                arrayList.add(InfoItem(MemoryType.APP, map[MemoryType.APP] ?: "Demo"))
                arrayList.add(InfoItem(MemoryType.IMAGE, map[MemoryType.IMAGE] ?: "Demo"))
                arrayList.add(InfoItem(MemoryType.VIDEO, map[MemoryType.VIDEO] ?: "Demo"))
                arrayList.add(InfoItem(MemoryType.AUDIO, map[MemoryType.AUDIO] ?: "Demo"))
                arrayList.add(InfoItem(MemoryType.SYSTEM, map[MemoryType.SYSTEM] ?: "Demo"))
                arrayList.add(InfoItem(MemoryType.OTHER, map[MemoryType.OTHER] ?: "Demo"))
                fragmentInfoMemoryBinding.legendList.setAdapter(MemoryLegendAdapter(arrayList))
                // There are seven bar segments: the six legend categories in the same order, then
                // FREE. Every slot is filled before toList(), each with its share of TOTAL.
                val barContextArr = arrayOfNulls<BarContext>(7)
                val color = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryApps)
                val color2 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryApps)
                if (map[MemoryType.APP] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.APP]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                // Segments follow the legend's category order, each with one colour resource used
                // for both colour arguments. The fraction comes from storageShare, so a missing
                // size or total gives an empty segment.
                barContextArr[0] = BarContext(color, color2, storageShare(map, MemoryType.APP))
                val color3 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryImages)
                val color4 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryImages)
                if (map[MemoryType.IMAGE] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.IMAGE]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                barContextArr[1] = BarContext(color3, color4, storageShare(map, MemoryType.IMAGE))
                val color5 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryVideos)
                val color6 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryVideos)
                if (map[MemoryType.VIDEO] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.VIDEO]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                barContextArr[2] = BarContext(color5, color6, storageShare(map, MemoryType.VIDEO))
                val color7 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryAudios)
                val color8 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryAudios)
                if (map[MemoryType.AUDIO] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.AUDIO]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                barContextArr[3] = BarContext(color7, color8, storageShare(map, MemoryType.AUDIO))
                val color9 = infoMemoryFragment.requireContext().getColor(R.color.colorMemorySystem)
                val color10 = infoMemoryFragment.requireContext().getColor(R.color.colorMemorySystem)
                if (map[MemoryType.SYSTEM] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.SYSTEM]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                barContextArr[4] = BarContext(color9, color10, storageShare(map, MemoryType.SYSTEM))
                val color11 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryOther)
                val color12 = infoMemoryFragment.requireContext().getColor(R.color.colorMemoryOther)
                if (map[MemoryType.OTHER] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.OTHER]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                barContextArr[5] = BarContext(color11, color12, storageShare(map, MemoryType.OTHER))
                val color13 = infoMemoryFragment.requireContext().getColor(R.color.colorFree)
                val color14 = infoMemoryFragment.requireContext().getColor(R.color.colorFree)
                if (map[MemoryType.FREE] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.FREE]!!)
                }
                if (map[MemoryType.TOTAL] != null) {
                    InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL]!!)
                }
                // FREE fills the last slot. When TOTAL is missing, every segment, this one
                // included, gets 0.
                barContextArr[6] = BarContext(color13, color14, storageShare(map, MemoryType.FREE))
                // setContexts receives all seven entries in array order, and invalidate then
                // requests a redraw so the new fractions are painted.
                fragmentInfoMemoryBinding.memoryBar.setContexts(barContextArr.toList())
                fragmentInfoMemoryBinding.memoryBar.invalidate()
            }
            // Kinds 18 to 28 and the fallback work like 0 to 9: both operands are cast to the
            // callee's parameter types and passed on unchanged. A wrong type fails with
            // ClassCastException only when the task runs.
            18 -> VungleInternal.a(
                this.classHandler as BidTokenCallback?,
                this.obj as TokenResult?
            )
            19 -> `DefaultAdLoader$fetchAdMetadata$1`.a(
                this.classHandler as DefaultAdLoader?,
                this.obj as Throwable?
            )
            20 -> FilePreferences.a(
                this.classHandler as FilePreferences?,
                this.obj as Serializable?
            )
            21 -> AndroidPlatform.b(
                this.classHandler as AndroidPlatform?,
                this.obj as Consumer<Any?>?
            )
            22 -> UnclosedAdDetector.c(
                this.classHandler as UnclosedAdDetector?,
                this.obj as String?
            )
            23 -> VungleWebClient.c(
                this.classHandler as VungleWebClient?,
                this.obj as WebView?
            )
            // Kinds 24 and 25 swap the usual roles: the String is the first operand and the
            // callback is the second. Kind 25 expects a two-argument function returning Unit.
            24 -> ImageLoader.a(
                this.classHandler as String?,
                this.obj as Callback<Any?>?
            )
            25 -> ImageLoader.b(
                this.classHandler as String?,
                this.obj as BiCallback<Any?, Any?, Unit>?
            )
            26 -> SimpleBasePlayer.a(
                this.classHandler as SimpleBasePlayer?,
                this.obj as PendingUpdate?
            )
            27 -> NetworkTypeObserver.a(
                this.classHandler as NetworkTypeObserver?,
                this.obj as NetworkTypeObserver.Listener?
            )
            28 -> AudioRendererEventListener.EventDispatcher.j(
                this.classHandler as AudioRendererEventListener.EventDispatcher?,
                this.obj as String?
            )
            else -> SphericalGLSurfaceView.b(
                this.classHandler as SphericalGLSurfaceView?,
                this.obj as SurfaceTexture?
            )
        }
    }
}

/** The share of TOTAL that the size under type takes in kind 17's storage map; 0 where either is missing. */
private fun storageShare(map: Map<MemoryType?, String?>, type: MemoryType): Float {
    // Returns 0 as soon as TOTAL is missing, before the category is looked up.
    val total = InfoMemoryFragment.parseMemoryValue(map[MemoryType.TOTAL] ?: return 0.0f)
    // A total that parses to 0 or less also gives 0, so the division never divides by zero.
    // Example: if TOTAL parses to 64 and the category to 16, the share is 0.25, and a missing
    // category gives 0.
    return if (total > 0.0f) InfoMemoryFragment.parseMemoryValue(map[type] ?: return 0.0f) / total else 0.0f
}
