package com.welranex.vinden.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer

/**
 * For tests: starts the stand-in server on a free port, points the app's base-URL setting
 * (AppConfigurations.BASE_URL_PROPERTY) at it and reports a validated internet connection, which
 * NetworkManager checks before every call. Stop the server after the test.
 */
object StandInNetwork {
    @JvmStatic
    fun start(): StandInServer {
        val server = StandInServer.start(0)
        System.setProperty(AppConfigurations.BASE_URL_PROPERTY, server.url())
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        return server
    }
}
