package com.welranex.vinden.module.session.splash.view

import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.preferences.DataStorageWrapper
import com.welranex.vinden.helper.NativeKeysHelper
import com.welranex.vinden.helper.RemoteConfigValueModelPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.StorageService
import stubs.server.LaunchSplash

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
    fun signedInUserGoesHome() {
        prefs.resetData = false // a returning user: the one-time wipe ran on the first start
        prefs.existSession = true
        assertEquals("com.welranex.vinden.module.home.home.view.HomeActivity", LaunchSplash.open())
    }

    @Test
    fun maintenanceWinsOverSession() {
        prefs.resetData = false
        prefs.existSession = true
        prefs.remoteConfigs = RemoteConfigValueModelPref.defaultValues().copy(appMaintenance = true)
        assertEquals("com.welranex.vinden.module.home.maintenance.MaintenanceActivity", LaunchSplash.open())
    }
}
