package com.bratano.myAIApp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Observes real-time network connectivity changes.
 *
 * This class uses ConnectivityManager.NetworkCallback to listen for when the
 * device's default network becomes available or is lost. It exposes this state
 * as a StateFlow that can be observed from any part of the app.
 *
 * @param context A context, used to access the system's ConnectivityManager.
 */
class NetworkConnectivityObserver(context: Context) {

    // A StateFlow to hold the current connection state.
    // It is initialized to `false`.
    val connectionState = MutableStateFlow(false)

    /**
     * The state stays false until the first callback. Registering requires the
     * ACCESS_NETWORK_STATE permission.
     */
    init {
        // Get the ConnectivityManager from the system service.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Register a callback to listen for network changes.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // Called when the network becomes available.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // This can report true before capabilities arrive. The next onCapabilitiesChanged
                // call then corrects it.
                connectionState.value = true
            }

            // Called when capabilities of the network change.
            override fun onCapabilitiesChanged(
                network: Network,
                capabilities: NetworkCapabilities
            ) {
                super.onCapabilitiesChanged(network, capabilities)
                // Check for actual internet access.
                connectionState.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            // Called when the network is lost.
            override fun onLost(network: Network) {
                super.onLost(network)
                // If another network becomes the default, onAvailable sets this back to true.
                connectionState.value = false
            }
        })
    }
}
