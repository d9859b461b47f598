/*
 * The scan results are read once, when the view is created, so the list stays as first read for as
 * long as the screen is shown.
 */
package com.utils.antivirustoolkit.ui.info_wifi

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.infodevice.InfoAdapter
import app.util2.navigationBarHeight
import app.util2.statusBarHeight
import com.utils.antivirustoolkit.R
import kotlin.Pair as InfoItem

/**
 * Wi-Fi finder: the Wi-Fi networks in range, as the phone's scan found them, each with its name and
 * signal, the strongest first. Wi-Fi info opens it and has already asked for location access.
 */
class WifiFinderFlashFragment : Fragment(R.layout.fragment_wifi_finder) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setPadding(0, requireActivity().statusBarHeight(), 0, requireActivity().navigationBarHeight())
        ViewCompat.requireViewById<View>(view, R.id.backButton).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The application context is used so that the system service does not hold on to this
        // fragment's activity.
        val wifiManager = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The scan only starts here; the results read next are the last ones the system has, which
        // can predate this scan.
        wifiManager.startScan()
        // Levels are negative dBm, so -40 sorts before -70.
        val networks = wifiManager.scanResults.sortedByDescending { it.level }.map {
            // A hidden network reports a blank name and is shown with the hidden-network string
            // instead.
            InfoItem(it.SSID.ifBlank { getString(R.string.wifi_hidden_network) }, "${it.level} dBm")
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.networkList).adapter = InfoAdapter(networks)
        if (networks.isEmpty()) ViewCompat.requireViewById<View>(view, R.id.noNetworkText).visibility = View.VISIBLE
    }
}
