/*
 * Shows a battery status screen and keeps it current while the screen is in the foreground.
 * onCreate builds a BatteryManager with this fragment as its callback. onResume starts monitoring
 * and onPause removes its pending runnable and unregisters its receiver, so updates only arrive
 * between those two calls. Each update passes through updateBatteryInfo, which sets the gauge
 * image, the fill width, the text and the shared rows list behind the info adapter. onResume also
 * reads the current GPS, NFC, screen timeout, Bluetooth and Wi-Fi states into a fresh switch list.
 */
package com.utils.antivirustoolkit.ui.info_battery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ads.ScanViewModel
import app.battery.BaseInjectFragment
import app.battery.BatteryClickListener
import app.battery.EnergySwitchAdapter
import app.battery.InfoBatteryViewModel
import app.battery.LayoutWidthListener
import app.battery.EnergySwitchCallback as SwitchChangeListener
import app.infodevice.InfoAdapter
import app.util2.navigationBarHeight
import app.util2.setLightStatusBar
import app.util2.statusBarHeight
import com.utils.antivirustoolkit.R
import bindings.FragmentInfoBatteryBinding
import actions.JunkSuccessAction
import kotlinx.coroutines.launch
import model.EnergySetting
import model.ScreenType
import model.WidgetType
import power.BatteryLevel as BatteryInfo
import monitor.BatteryInfoCallback
import monitor.BatteryManager
import utils.getLong as getPrefLong
import utils.putLong as putPrefLong
import java.util.Calendar
import kotlin.math.roundToInt

public class InfoBatteryFragment : BaseInjectFragment(), SwitchChangeListener, BatteryInfoCallback {

    lateinit var binding: FragmentInfoBatteryBinding
    lateinit var viewModel: InfoBatteryViewModel
    lateinit var mainViewModel: ScanViewModel
    lateinit var batteryManager: BatteryManager
    lateinit var adapter: InfoAdapter
    /**
     * The same list instance is given to InfoAdapter, so clearing and refilling it in
     * updateBatteryInfo and then calling notifyDataSetChanged is enough to show new rows.
     */
    val infoItems = mutableListOf<Pair<String, String>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_battery, container, false)
        // This view model is scoped to the fragment, while mainViewModel is scoped to the
        // activity, so its category is shared with anything else using that activity.
        viewModel = ViewModelProvider(this)[InfoBatteryViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[ScanViewModel::class.java]
        // The load runs in the view model's own scope, so it is tied to the view model's lifetime,
        // not to this view.
        viewModel.viewModelScope.launch { viewModel.loadBatteryInfo() }
        binding.screenType = ScreenType.BATTERY_INFO
        binding.lifecycleOwner = this
        requireActivity().setLightStatusBar()
        val root = binding.root
        // Top and bottom padding keep the content clear of the status bar and the navigation bar.
        root.setPadding(
            0,
            requireActivity().statusBarHeight(),
            0,
            requireActivity().navigationBarHeight()
        )
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // onCreate runs before onCreateView, so the manager exists before any view is built;
        // passing this registers the fragment for updateBatteryInfo calls.
        batteryManager = BatteryManager(context, this)
    }

    override fun onPause() {
        super.onPause()
        val manager = batteryManager
        // Removing callbacks stops the pending update runnable. Unregistering a receiver that is
        // not registered throws, so any exception here is only printed and never rethrown.
        try {
            manager.handler.removeCallbacks(manager.updateRunnable)
            manager.context.unregisterReceiver(manager.receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four listeners receive this fragment, each with a different index.
        binding.backButton.setOnClickListener(BatteryClickListener(this, 0))
        binding.reloadButton.setOnClickListener(BatteryClickListener(this, 1))
        binding.shareButton.setOnClickListener(BatteryClickListener(this, 2))
        binding.detailsLayout.detailsButton.setOnClickListener(BatteryClickListener(this, 3))
        // The adapter must exist before the first updateBatteryInfo call; monitoring only starts
        // in onResume, which follows this method.
        adapter = InfoAdapter(infoItems)
        binding.infoList.adapter = adapter
        binding.widgetHeader.bind(
            mainViewModel.category,
            ScreenType.BATTERY_INFO,
            JunkSuccessAction(this, 1)
        )
        // At most once a day: store the time and pick a widget type
        if (context?.getPrefLong("WIDGET_BATTERY_LAST") != -1L) {
            // If the context is null, the last time counts as 0.
            val lastTime = context?.getPrefLong("WIDGET_BATTERY_LAST") ?: 0L
            val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
            val lastCalendar = Calendar.getInstance()
            lastCalendar.timeInMillis = lastTime
            // This compares day-of-year numbers. A last run on day 40 and today being day 41 give
            // 1, so the time is stored again, as it is when the last run was in an earlier year.
            if (today - lastCalendar.get(Calendar.DAY_OF_YEAR) >= 1 || Calendar.getInstance().get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR)) {
                context?.putPrefLong("WIDGET_BATTERY_LAST", Calendar.getInstance().timeInMillis)
                val widgetType = arrayOf(WidgetType.BATTERY, WidgetType.BATTERY_TIME).random()
            }
        }
    }

    override fun updateBatteryInfo(info: BatteryInfo) {
        val level = info.level
        // A when takes the first branch that matches, so boundary values go to the lower range.
        // For example, level 10 shows img_battery_10 and level 20 shows img_battery_20.
        val drawableRes = when (level) {
            in 0..10 -> R.drawable.img_battery_10
            in 10..20 -> R.drawable.img_battery_20
            in 20..35 -> R.drawable.img_battery_30
            in 35..55 -> R.drawable.img_battery_50
            in 55..70 -> R.drawable.img_battery_70
            in 70..90 -> R.drawable.img_battery_90
            else -> R.drawable.img_battery_100
        }
        binding.batteryView.setImageResource(drawableRes)
        val batteryContainer = binding.batteryView
        // measuredWidth is only meaningful once the view has been laid out. Otherwise a
        // LayoutWidthListener holding this info is added, so the width can be applied after
        // layout.
        if (batteryContainer.isLaidOut && !batteryContainer.isLayoutRequested) {
            val containerWidth = batteryContainer.measuredWidth
            // Example: a container 200 px wide at level 45 falls in 35..55, so the fill becomes
            // 100 px. Any level outside 0..101 gets 98 % of the width.
            binding.batteryFill.layoutParams.width = when (level) {
                in 0..10 -> (containerWidth * 0.1).roundToInt()
                in 10..20 -> (containerWidth * 0.2).roundToInt()
                in 20..35 -> (containerWidth * 0.3).roundToInt()
                in 35..55 -> (containerWidth * 0.5).roundToInt()
                in 55..70 -> (containerWidth * 0.7).roundToInt()
                in 70..90 -> (containerWidth * 0.9).roundToInt()
                in 90..101 -> (containerWidth * 1.0).roundToInt()
                else -> (containerWidth * 0.98).roundToInt()
            }
        } else {
            batteryContainer.addOnLayoutChangeListener(LayoutWidthListener(this, info))
        }
        binding.percentText.text = "$level%"
        binding.temperatureText.text = "${info.temperature}\u2103"
        // The rows are rebuilt from scratch on each update: capacity, current capacity, health and
        // consumption.
        infoItems.clear()
        infoItems.add(Pair(getString(R.string.total_capacity), "${info.totalCapacity} mAh"))
        infoItems.add(Pair(getString(R.string.current_capacity), "${info.currentCapacity} mAh"))
        infoItems.add(Pair(getString(R.string.health), info.health.toString()))
        infoItems.add(
            Pair(
                getString(R.string.сurrent_consumption),
                "${info.currentConsumption} mAh"
            )
        )
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // This is paired with the callback removal and receiver unregistering in onPause.
        batteryManager.startMonitoring()
        val list = mutableListOf<Pair<EnergySetting, Boolean>>()
        list.add(
            Pair(
                EnergySetting.GPS,
                (batteryManager.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                    LocationManager.GPS_PROVIDER
                )
            )
        )
        val nfcAdapter = NfcAdapter.getDefaultAdapter(batteryManager.context)
        list.add(Pair(EnergySetting.NFC, nfcAdapter?.isEnabled == true))
        // The timeout is read in milliseconds and counted as true only when it is at most 30000,
        // which is 30 seconds.
        val screenTimeout = Settings.System.getInt(
            batteryManager.context.contentResolver,
            Settings.System.SCREEN_OFF_TIMEOUT
        )
        list.add(Pair(EnergySetting.SCREEN_TIMEOUT, screenTimeout <= 30000))
        list.add(
            Pair(
                EnergySetting.BLUETOOTH,
                if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED) BluetoothAdapter.getDefaultAdapter()?.isEnabled == true else true
            )
        )
        list.add(
            Pair(
                EnergySetting.WIFI,
                (batteryManager.context.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled
            )
        )
        // A new adapter is built on every resume from the states read just above, with this
        // fragment as its change listener.
        binding.switchList.adapter = EnergySwitchAdapter(list, this)
    }

    override fun onSwitchChanged(position: Int, value: Boolean, type: Long?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
