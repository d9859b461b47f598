/*
 * Shows Wi-Fi details for the current connection, with per-day network usage charts and speed-test
 * figures. onCreateView binds the layout and both view models, and starts a loader on the
 * speed-test model. onViewCreated then reads ten days of byte totals from NetworkStatsManager into
 * the maps of a NetworkUsage, draws them as a bar list and two line charts, and wires the speed
 * observers. Last, updateInfoList builds the info rows from ConnectivityManager and WifiManager.
 * Demo mode, read from the activity-scoped model, adds fixed chart values and hides some controls.
 */
package com.utils.antivirustoolkit.ui.info_wifi

import android.Manifest
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.room.g_2
import permissions.PermissionGrantedAction
import actions.JunkSuccessAction
import bindings.FragmentInfoWifiBinding
import com.bumptech.glide.o_2
import com.utils.antivirustoolkit.R
import connectivity.isConnected
import connectivity.wanName
import coroutines.CoroutineLauncher
import app.ui.dialogs.PermissionDialog
import app.infodevice.InfoAdapter
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight
import kotlin.Pair as InfoItem
import network.NetworkUsage
import utils.getLong
import utils.putLong
import app.ads.ScanViewModel
import model.PermissionType
import model.ScreenType
import model.WidgetType
import app.wifi.HiltBaseFragment
import app.wifi.SpeedBarAdapter
import app.wifi.SpeedTestViewModel
import wifi.WifiInfoLoader
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TreeMap

class InfoWifiFragment : HiltBaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be touched before that runs.
     */
    lateinit var binding: FragmentInfoWifiBinding
    private lateinit var viewModel: SpeedTestViewModel
    private lateinit var mainViewModel: ScanViewModel
    /**
     * Rows of the info list, each a label paired with a value; updateInfoList empties and refills
     * it.
     */
    private val infoItems = ArrayList<InfoItem<*, *>>()
    /**
     * Created in onViewCreated; its context serves the system-service lookups in both
     * onViewCreated and updateInfoList.
     */
    private lateinit var networkManager: NetworkUsage
    /**
     * Runnables posted here in onResume are all dropped again in onPause.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var adapter: InfoAdapter
    private var startMillis = 0L
    private var endMillis = 0L
    private var lastCheckMillis = 0L
    private var elapsedMillis = 0L
    /**
     * Today's Wi-Fi total, set by the first pass of the usage loop and read later by the speed
     * observers and the Traffic row.
     */
    private var trafficGb = 0f

    init {
        Handler(Looper.getMainLooper())
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reached before onViewCreated, which depends on binding, viewModel and mainViewModel
        // being set here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_wifi, container, false)
        viewModel = ViewModelProvider(this)[SpeedTestViewModel::class.java]
        // Scoped to the activity rather than this fragment, so its state, including demo mode, is
        // shared with other screens of the same activity.
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        // Runs in viewModelScope, so the loader is cancelled when the speed-test view model is
        // cleared.
        CoroutineLauncher.launch(viewModel.viewModelScope, null, null,
            WifiInfoLoader(viewModel, null), 3
        )
        binding.screenType = ScreenType.WIFI_INFO
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        requireActivity().setLightStatusBar()
        // Top and bottom padding equal to the system bar heights keep the content clear of the
        // status and navigation bars.
        binding.root.setPadding(
            0,
            requireActivity().statusBarHeight(),
            0,
            requireActivity().navigationBarHeight()
        )
        return binding.root
    }
    override fun onPause() {
        super.onPause()
        // A null token removes every pending callback and message on this handler, including the
        // one posted in onResume, so it is posted afresh on each resume.
        mainHandler.removeCallbacksAndMessages(null)

    }
    override fun onResume() {
        super.onResume()
        mainHandler.post(o_2(this, 9))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(mainViewModel.isEnabled()) binding.toolbar.demoMode.visibility= View.VISIBLE
        binding.toolbar.backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        networkManager= NetworkUsage(requireContext())
        val networkStatsManager = networkManager.context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // Each day's window runs from 00:01:00 to 23:59:00; the millisecond field keeps its
        // current value.
        val dayCalendarStart = Calendar.getInstance()
        dayCalendarStart.set(Calendar.HOUR_OF_DAY, 0)
        dayCalendarStart.set(Calendar.MINUTE, 1)
        dayCalendarStart.set(Calendar.SECOND, 0)

        val dayCalendarEnd = Calendar.getInstance()
        dayCalendarEnd.set(Calendar.HOUR_OF_DAY, 23)
        dayCalendarEnd.set(Calendar.MINUTE, 59)
        dayCalendarEnd.set(Calendar.SECOND, 0)
        // The loop covers ten days, today and the nine before it. A day whose query fails is left
        // out of the charts, and the next pass queries the day before it.
        for (i in 0..9) {
            try {
                // Wi-Fi totals for the day go into the downloads map, keyed by the start of that
                // day's window.
                var networkStats = networkStatsManager.querySummaryForDevice(
                    ConnectivityManager.TYPE_WIFI,
                    null,
                    dayCalendarStart.timeInMillis,
                    dayCalendarEnd.timeInMillis
                )
                // Holds received plus sent bytes.
                var totalRxBytes = networkStats.rxBytes + networkStats.txBytes
                networkManager.downloads.put(dayCalendarStart.timeInMillis, NetworkUsage.toGb(totalRxBytes))
                // The Traffic row shows today's Wi-Fi total.
                if (i == 0) trafficGb = NetworkUsage.toGb(totalRxBytes)
                // Mobile totals for the same window go into the uploads map under the same key. If
                // this query throws, the Wi-Fi entry for the day stays while the mobile one is
                // missing.
                networkStats = networkStatsManager.querySummaryForDevice(
                    ConnectivityManager.TYPE_MOBILE,
                    null,
                    dayCalendarStart.timeInMillis,
                    dayCalendarEnd.timeInMillis
                )
                totalRxBytes = networkStats.rxBytes  + networkStats.txBytes
                networkManager.uploads.put(dayCalendarStart.timeInMillis, NetworkUsage.toGb(totalRxBytes))
                dayCalendarStart.add(Calendar.DAY_OF_YEAR, -1)
                dayCalendarEnd.add(Calendar.DAY_OF_YEAR, -1)
            } catch (e: Exception) {
                dayCalendarStart.add(Calendar.DAY_OF_YEAR, -1)
                dayCalendarEnd.add(Calendar.DAY_OF_YEAR, -1)
            }
        }
        // Without fine location the dialog is offered, but only outside demo mode; with the
        // permission granted, the stored widget timestamp is checked instead.
        if (ContextCompat.checkSelfPermission(
                networkManager.context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) {
            if(!mainViewModel.isEnabled()) PermissionDialog(PermissionType.LOCATION, PermissionGrantedAction(this, 6))
                .show(childFragmentManager, "TAG")
        } else {
            val ctx = context
            val count = if (ctx != null) {
                val value = ctx.getLong("WIDGET_WIFI_LAST")
                value
            } else 0L
            // A stored value of -1 counts as having no earlier timestamp, and then nothing is
            // written. With a null context the count is 0, and the later write is skipped because
            // context is null.
            val firstRun = count == -1L
            if (!firstRun) {
                val today = Calendar.getInstance()
                val last = Calendar.getInstance()
                last.timeInMillis = count
                val dayDiff =
                    today[Calendar.DAY_OF_YEAR] - last[Calendar.DAY_OF_YEAR]
                // The stored timestamp is only rewritten when today's day-of-year is later than
                // the stored one, or the stored one is of an earlier year.
                if (dayDiff >= 1 || today[Calendar.YEAR] != last[Calendar.YEAR]) {
                    context?.let {
                        it.putLong("WIDGET_WIFI_LAST",
                            Calendar.getInstance().timeInMillis)
                    }
                    val values = listOf<WidgetType>(WidgetType.WIFI, WidgetType.CELL).random()
                }
            }
        }

        val downLinks= ArrayList<InfoItem<*, *>>()
        val upLinks= ArrayList<InfoItem<*, *>>()
        val rx= ArrayList<InfoItem<*, *>>()
        // Copying into a TreeMap sorts the days by key in ascending order, so the oldest day comes
        // first even though the loop filled the map newest first.
        TreeMap(networkManager.downloads).entries.forEach { (key, value) ->
            val calendar = Calendar.getInstance().apply {
                timeInMillis = key
            }
            // Gives a two-line label with day above month, such as "05" over a short month name.
            val date = SimpleDateFormat("dd\nMMM").format(calendar.time)
            // Adds the day's Wi-Fi and mobile totals; a missing mobile entry counts as 0, so 1.2
            // GB Wi-Fi with no mobile entry gives 1.2.
            val total = value + (networkManager.uploads[key] ?: 0f)
            try {
                rx.add(InfoItem(date, total))
            } catch (e: Exception) { }
        }
        // Demo bars are added after the real days, so they appear to the right of them.
        if(mainViewModel.isEnabled()) {
            rx.add(InfoItem( "De\nmo", 2.2f ))
            rx.add(InfoItem( "De\nmo", 1.2f ))
            rx.add(InfoItem( "De\nmo", 4f ))
            rx.add(InfoItem( "De\nmo", 1.5f ))
            rx.add(InfoItem( "De\nmo", 2.2f ))
            rx.add(InfoItem( "De\nmo", 1.2f ))
            rx.add(InfoItem( "De\nmo", 4f ))
            rx.add(InfoItem( "De\nmo", 1.5f ))
        }
        binding.barList.adapter=SpeedBarAdapter(rx)
        // Demo points are added before the real values, so they lead both charts.
        if(mainViewModel.isEnabled()) {
            downLinks.add(InfoItem ( "", 1f  ))
            downLinks.add(InfoItem ( "", 1.3f  ))
            downLinks.add(InfoItem ( "", 1.8f  ))
            downLinks.add(InfoItem ( "", 1.1f  ))
            upLinks.add(InfoItem ( "", 1f  ))
            upLinks.add(InfoItem ( "", 1.1f  ))
            upLinks.add(InfoItem ( "", 0.8f  ))
            upLinks.add(InfoItem ( "", 1.5f  ))
        }
        // The download chart holds the Wi-Fi totals and the upload chart the mobile totals, each
        // in date order with blank labels.
        TreeMap(networkManager.downloads).entries.forEach { (_, value) ->
            downLinks.add(InfoItem ( "", value  ))
        }
        TreeMap(networkManager.uploads).entries.forEach { (_, value) ->
            upLinks.add(InfoItem ( "", value  ))
        }
        // Empty only when the uploads map has no entries and demo mode is off; the chart and its
        // title are then hidden.
        if (upLinks.isNotEmpty()) {
            binding.uploadChart.labelsColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight)
            // Scales 10 by the system display density and drops the fraction, so a density of 2.75
            // gives 27.5 and then 27f.
            binding.uploadChart.labelsSize = (10 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            binding.uploadChart.labelsFormatter = g_2(16)
            binding.uploadChart.animation.duration = 1000
            binding.uploadChart.setGradientFillColors(
                intArrayOf(
                Color.parseColor("#66285FF6"), Color.TRANSPARENT))
            binding.uploadChart.values=(upLinks)
        } else {
            binding.uploadChart.visibility= View.GONE
            binding.uploadChartTitle.visibility= View.GONE
        }
        if (downLinks.isNotEmpty()) {
            binding.downloadChart.labelsColor = ContextCompat.getColor(requireContext(), R.color.colorTextLight)
            binding.downloadChart.labelsSize = (10 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            binding.downloadChart.labelsFormatter = g_2(17)
            binding.downloadChart.animation.duration = 1000
            binding.downloadChart.setGradientFillColors(
                intArrayOf(
                Color.parseColor("#33285FF6"), Color.TRANSPARENT))
            binding.downloadChart.values=(downLinks)
        } else {
            binding.downloadChart.visibility= View.GONE
            binding.downloadChartTitle.visibility= View.GONE
        }
        binding.categoryView.observe(mainViewModel.category, ScreenType.WIFI_INFO, JunkSuccessAction(this, 3))
        binding.wifiSettingsButton.setOnClickListener {
            try {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                // Handle cases where the action is not available or restricted
            }
        }
        // The button is hidden in demo mode, but its click listener is still set below.
        if(mainViewModel.isEnabled()) binding.wifiFinderButton.visibility= View.GONE
        binding.wifiFinderButton.setOnClickListener {
            findNavController().navigate(R.id.WifiFinderFlashFragment)
        }
        adapter = InfoAdapter(infoItems)
        binding.infoList.adapter = adapter
        // The row is rebuilt on each download-speed change. A ping value that is still null at
        // that moment is shown as 0.
        viewModel.downloadSpeed.observe(viewLifecycleOwner) {
            // Order is download speed, today's traffic, then ping. Traffic goes through plain
            // toString, so 1.5f shows as "1.5", not as the "1.50GB" of the Traffic row.
            binding.parts = arrayListOf(it, trafficGb.toString(), viewModel.pingSpeed.value ?: "$ZERO_VALUE")
        }
        viewModel.uploadSpeed.observe(viewLifecycleOwner) {
            // Same layout as the download row, with upload speed and jitter in place of download
            // speed and ping.
            binding.part2s = arrayListOf(it, trafficGb.toString(), viewModel.jitterSpeed.value ?: "$ZERO_VALUE")
        }
        updateInfoList()

    }
    private fun updateInfoList() {
        // Cleared first, so repeated calls do not append duplicate rows.
        infoItems.clear()
        if (requireContext().isConnected()) {
            infoItems.add(InfoItem("WAN name", requireContext().wanName()))
            val connectivityManager =
                networkManager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetwork
            val linkProperties = connectivityManager.getLinkProperties(networkInfo)

            // Only the first link address is used, and it may be IPv4 or IPv6 depending on order.
            // Without link properties or addresses the IP is left empty.
            val linkAddress: LinkAddress? = linkProperties?.linkAddresses?.firstOrNull()
            val localIpAddress = linkAddress?.address?.hostAddress ?: ""

            infoItems.add(InfoItem("IP", localIpAddress))
            val wifiManager = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo: WifiInfo = wifiManager.connectionInfo
            // With five levels the result runs from 0 to 4, so level + 1 runs from 1 to 5. For
            // example, level 3 becomes 4 and shows "75%", and level 0 becomes 1 and falls to "0%".
            val level = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
            // isConnected is called again here, so the row reports the state at this moment.
            infoItems.add(InfoItem("Status", if (requireContext().isConnected()) "Connected" else "Disconnected"))
            infoItems.add(InfoItem("Signal", when (level + 1) {
                5 -> "100%"
                4 -> "75%"
                3 -> "50%"
                2 -> "30%"
                else -> "0%"
            }))
            // Formats with the default locale to two decimals: 1.234f shows as "1.23GB", and some
            // locales use a comma as the separator.
            infoItems.add(InfoItem("Traffic", "${String.format("%.2f", trafficGb)}GB"))
            infoItems.add(InfoItem("Frequency", "${wifiInfo.frequency}"))
            infoItems.add(InfoItem("RSSI", "${wifiInfo.rssi}"))
            infoItems.add(InfoItem("BSSID", wifiInfo.bssid.toString()))
            infoItems.add(InfoItem("Network id", "${wifiInfo.networkId}"))
            // maxSupportedTxLinkSpeedMbps exists only from API 30 (R), so the row is left out on
            // older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                infoItems.add(InfoItem("TX link speed", "${wifiInfo.maxSupportedTxLinkSpeedMbps}"))
            }
        } else {
            infoItems.add(InfoItem("Status", "Disconnected"))
        }
        // The adapter was built on infoItems, and it is told that the rows changed after they were
        // refilled.
        adapter.notifyDataSetChanged()
    }




}
