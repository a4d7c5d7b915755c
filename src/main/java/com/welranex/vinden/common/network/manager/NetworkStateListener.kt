/*
 * Turns ConnectivityManager callbacks into one boolean: onAvailable reports true, while onLost and
 * onUnavailable report false. Each override calls super first, then the lambda given at
 * construction.
 */
package com.welranex.vinden.common.network.manager

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateListener(
    private val onNetworkStateChanged: (isConnected: Boolean) -> Unit,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        onNetworkStateChanged.invoke(true)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        onNetworkStateChanged.invoke(false)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        onNetworkStateChanged.invoke(false)
    }
}
