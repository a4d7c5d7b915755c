package com.welranex.vinden.common.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.welranex.vinden.common.network.manager.NetworkManagerImp
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StandInServer
import java.util.function.BooleanSupplier

/**
 * For tests: starts the stand-in server on a free port, points the app's base-URL setting
 * (AppConfigurations.BASE_URL_PROPERTY) and its connectivity ping (NetworkManagerImp.PING_URL_PROPERTY) at it
 * and reports a validated internet connection, which NetworkManager checks before every call. Stop the server
 * after the test.
 */
object StandInNetwork {
    @JvmStatic
    fun start(): StandInServer = pointAppAt(StandInServer.start(0))

    /** Points the app at a running server and reports the validated connection. */
    @JvmStatic
    fun pointAppAt(server: StandInServer): StandInServer {
        System.setProperty(AppConfigurations.BASE_URL_PROPERTY, server.url())
        System.setProperty(NetworkManagerImp.PING_URL_PROPERTY, server.url() + "api-movil/rutas/version")
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        return server
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp's threads), or fails after timeoutMillis. */
    @JvmStatic
    fun await(condition: BooleanSupplier, timeoutMillis: Long) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition.asBoolean) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app")
            Thread.sleep(20)
        }
    }
}
