package com.welranex.vinden.module.session.splash.view

import com.welranex.vinden.R
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.preferences.DataStorageWrapper
import com.welranex.vinden.helper.NativeKeysHelper
import com.welranex.vinden.module.session.SessionScreens
import com.welranex.vinden.service.RoutesDownloadService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.StorageService
import stubs.server.LaunchSplash
import stubs.server.RemoteConfigEndpoints

/** The launcher through the real VindenApp: where the splash leads for each state of the app. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    // The app's own preferences file (the one store the Hilt graph also opens).
    private val prefs = AppPreferences(DataStorageWrapper(
        StorageService(RuntimeEnvironment.getApplication(), NativeKeysHelper().sharedPrefKey())))

    @Test
    fun firstRunLeadsToIntro() {
        assertEquals("com.welranex.vinden.module.session.intro.view.IntroActivity", LaunchSplash.open())
    }

    @Test
    fun signedInUserIsRefreshedAndGoesHomeWhichDownloadsTheRoutes() {
        prefs.resetData = false // a returning user: the one-time wipe ran on the first start
        prefs.existSession = true
        val screen = LaunchSplash.open({ server -> // a verified account on the server, its token in the app
            val token = SessionScreens.account(server, "ana@example.com", "Aa123456")["Token"].asJsonObject
            prefs.authTokenModel = AuthenticationJWT(token["AccessToken"].asString, token["RefreshToken"].asString, Long.MAX_VALUE)
        }) { // home checks the route version, passes the Wi-Fi check and downloads the new catalogue with its dialog up;
            // it also sends the phone's notification token, blank here (no token yet), and is answered
            showing(R.id.tv_title, R.string.download_routes) &&
                (prefs.remoteNotification.synchronizedWithServer || showing(R.id.tvTitle, R.string.attention))
        }
        assertEquals("com.welranex.vinden.module.home.home.view.HomeActivity", screen)
        assertFalse(showing(R.id.tvTitle, R.string.attention)) // no error dialog on the way home
        assertEquals("General", prefs.nameTypeRate) // the user's tariff, refreshed from the server
        assertEquals(RoutesDownloadService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().component!!.className)
    }

    /** Whether a showing dialog's text view (by id) reads the string. */
    private fun showing(viewId: Int, text: Int) =
        SessionScreens.shownDialog(viewId, RuntimeEnvironment.getApplication().getString(text)) != null

    @Test
    fun maintenanceWinsOverSession() {
        prefs.resetData = false
        prefs.existSession = true
        assertEquals("com.welranex.vinden.module.home.maintenance.MaintenanceActivity", LaunchSplash.open { server ->
            server.part(RemoteConfigEndpoints::class.java).values["maintenance_app"] = "true" })
    }
}
