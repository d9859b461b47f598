/*
 * Shows a shuffled list of other app screens to recommend, taken from ScreenType.all minus
 * excluded screens and minus any whose snooze time, stored per screen under a preference key, has
 * not yet passed. A host calls initRecyclerView, directly or through one of its alias methods.
 * That call inflates one of four layouts by CategoryType, builds the list, hides the host's
 * recommendation layout when the list is empty, and attaches a RecommendationAdapter. The adapter
 * reports a chosen screen back through dismissSection, which snoozes that screen for a random one
 * to three days and asks MainActivity to open it. The JunkSuccessAction kept from init decides, by
 * its kind, which host fragment type is cast in both paths.
 */
package com.utils.antivirustoolkit.ui.recommendation

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import actions.JunkSuccessAction
import app.model.CategoryType
import model.ScreenType
import utils.getLong
import utils.putLong
import app.recommendation.RecommendationAdapter
import app.recommendation.RecommendationHost
import app.recommendation.SectionListener
import com.utils.antivirustoolkit.R
import com.utils.antivirustoolkit.ui.MainActivity
import com.utils.antivirustoolkit.ui.antivirus.result.AntivirusResultFragment
import com.utils.antivirustoolkit.ui.info_battery.InfoBatteryFragment
import com.utils.antivirustoolkit.ui.info_device.InfoDeviceFragment
import com.utils.antivirustoolkit.ui.info_wifi.InfoWifiFragment
import com.utils.antivirustoolkit.ui.junk.success.JunkSuccessFragment
import com.utils.antivirustoolkit.ui.sensor_calibration.success_last.SuccessLastFragment

/**
 * Implements RecommendationHost and hands itself to the adapter, so choices made in the list
 * arrive in dismissSection.
 */
class RecommendationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RecommendationHost {

    // One day in milliseconds
    private val minDelayMillis = 86400000L
    // Three days in milliseconds
    private val maxDelayMillis = 259200000L

    private var recyclerView: RecyclerView? = null
    private var adapter: RecommendationAdapter? = null
    private var sectionListener: SectionListener? = null
    /**
     * Filled with += in initRecyclerView, so entries from an earlier call stay; the adapter
     * receives this same list object rather than a copy made here.
     */
    private val sections = mutableListOf<ScreenType>()

    /**
     * Must run before any adapter interaction, since it creates the layout, the adapter and the
     * stored listener that dismissSection depends on.
     */
    fun initRecyclerView(
        type: CategoryType,
        currentSection: ScreenType?,
        callback: JunkSuccessAction?
    ) {
        // Stored first so that both the empty-list branch below and later dismissSection calls can
        // reach the host fragment.
        sectionListener = callback
        when (type) {
            // inflate attaches the chosen layout to this view; each of the four layouts must
            // contain recommendationRecyclerView for the lookup further down to succeed.
            CategoryType.BASE -> inflate(context, R.layout.view_recomendation_base, this)
            CategoryType.A -> inflate(context, R.layout.view_recomendation_a, this)
            CategoryType.B -> inflate(context, R.layout.view_recomendation_b, this)
            CategoryType.C -> inflate(context, R.layout.view_recomendation_c, this)
        }

        // JUNK and ABOUT are never recommended, nor the screen being shown; a null currentSection
        // removes nothing extra because the list holds only non-null values.
        sections +=
            ScreenType.all
                .filterNot { it == ScreenType.JUNK }
                .filterNot { it == ScreenType.ABOUT }
                .filterNot { it == currentSection }
                .filter {
                    // Same key format that dismissSection writes, so the two must stay in step;
                    // for example WIFI_INFO maps to "recommendation_wifi_info_time".
                    val key = "recommendation_${it.name.lowercase()}_time"
                    // A missing key reads as 0, so a screen never dismissed always passes; with
                    // BASE the stored times are ignored and every remaining screen passes.
                    return@filter System.currentTimeMillis() > getLong(context, key, 0) || type == CategoryType.BASE
                }

        sections.shuffle()
        // With nothing left, the host's whole recommendation area is hidden, but the adapter below
        // is still built on the empty list.
        if (sections.isEmpty()) {
            when (val listener = sectionListener) {
                is JunkSuccessAction -> {
                    // kind tells which host fragment created the listener
                    when (listener.kind) {
                        // kind must match the fragment's real type (0 antivirus result, 1 battery,
                        // 2 device, 3 wifi, 4 junk success, anything else sensor success),
                        // otherwise the cast throws.
                        0 -> {
                            val binding = (listener.fragment as AntivirusResultFragment).binding
                            binding.recommendationLayout.isGone = true
                        }

                        1 -> {
                            val binding = (listener.fragment as InfoBatteryFragment).binding
                            binding.recommendationLayout.isGone = true
                        }

                        2 -> {
                            val binding = (listener.fragment as InfoDeviceFragment).binding
                            binding.recommendationLayout.isGone = true
                        }

                        3 -> {
                            val binding = (listener.fragment as InfoWifiFragment).binding
                            binding.recommendationLayout.isGone = true
                        }

                        4 -> {
                            val binding = (listener.fragment as JunkSuccessFragment).binding
                            binding.recommendationLayout.isGone = true
                        }

                        else -> {
                            val binding = (listener.fragment as SuccessLastFragment).binding
                            binding.recommendationLayout.isGone = true
                        }
                    }
                }
            }
        }
        // The same sections list and this view as host go to the adapter.
        adapter = RecommendationAdapter(type, sections, this)
        // If the inflated layout lacks this id the result is null, and no decoration or adapter is
        // attached.
        recyclerView = findViewById(R.id.recommendationRecyclerView)
        // Only layout C gets dividers; if bg_divider cannot be loaded, the decoration keeps its
        // default drawable.
        if (type == CategoryType.C) {
            recyclerView?.let {
                val decoration = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)

                val drawable = ContextCompat.getDrawable(it.context, R.drawable.bg_divider)

                if (drawable != null) {
                    decoration.setDrawable(drawable)
                }
                it.addItemDecoration(decoration)
            }
        }
        recyclerView?.adapter = adapter
        Log.w("TAG", "initRecyclerView: ${recyclerView != null} ${sections.size} ${adapter?.itemCount ?: -1}")
    }

    /*
     * The names the host screens call initRecyclerView by.
     */
    fun bindFilter(type: CategoryType, currentSection: ScreenType?, callback: JunkSuccessAction?) =
        initRecyclerView(type, currentSection, callback)

    fun setup(type: CategoryType, currentSection: ScreenType?, callback: JunkSuccessAction?) =
        initRecyclerView(type, currentSection, callback)

    fun bind(type: CategoryType, currentSection: ScreenType?, callback: JunkSuccessAction?) =
        initRecyclerView(type, currentSection, callback)

    fun observe(type: CategoryType, currentSection: ScreenType?, callback: JunkSuccessAction?) =
        initRecyclerView(type, currentSection, callback)

    fun load(type: CategoryType, currentSection: ScreenType?, callback: JunkSuccessAction?) =
        initRecyclerView(type, currentSection, callback)

    /**
     * Snoozes the chosen screen: the stored time is now plus a random value in the inclusive
     * range, e.g. now T gives a value between T+86,400,000 and T+259,200,000, which
     * initRecyclerView compares against the clock.
     */
    override fun dismissSection(section: ScreenType) {
        val key = "recommendation_${section.name.lowercase()}_time"
        putLong(
            context, key, System.currentTimeMillis()
                    + (minDelayMillis..maxDelayMillis).random()
        )
        // Uses the same kind-to-fragment mapping as initRecyclerView, and the fragment's activity
        // must be MainActivity; with no listener the snooze is still saved but nothing opens.
        when (val listener = sectionListener) {
            is JunkSuccessAction -> {
                when (listener.kind) {
                    0 -> {
                        ((listener.fragment as AntivirusResultFragment).activity as MainActivity).openSection(section)
                    }

                    1 -> {
                        ((listener.fragment as InfoBatteryFragment).activity as MainActivity).openSection(section)
                    }

                    2 -> {
                        ((listener.fragment as InfoDeviceFragment).activity as MainActivity).openSection(section)
                    }

                    3 -> {
                        ((listener.fragment as InfoWifiFragment).activity as MainActivity).openSection(section)
                    }

                    4 -> {
                        ((listener.fragment as JunkSuccessFragment).activity as MainActivity).openSection(section)
                    }

                    else -> {
                        ((listener.fragment as SuccessLastFragment).activity as MainActivity).openSection(section)
                    }
                }
            }
        }
    }
}
