/*
 * Builds a ConnectivityMonitor after setting, through Robolectric shadows, whether the active
 * network reports internet capability.
 */
package com.bratano.myAIApp.features.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.bratano.myAIApp.utils.ConnectivityMonitor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app's own ConnectivityMonitor over Robolectric's connectivity service, online or not. */
fun connectivity(online: Boolean): ConnectivityMonitor {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val manager = context.getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    // Offline is simply a capabilities object without NET_CAPABILITY_INTERNET.
    if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // This replaces the active network's capabilities for the whole application context, so any
    // monitor over that context sees the change.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    return ConnectivityMonitor(context)
}
