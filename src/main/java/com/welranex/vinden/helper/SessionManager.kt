/*
 * Tracks whether a user is signed in and wipes local user data on logout or when a reset is
 * pending. Login state lives in the existSession preference. clearSession and needResetData both
 * clear storage, sign out of Facebook and Google and act on the database, but only needResetData
 * drops and recreates every table.
 */
package com.welranex.vinden.helper

import android.content.Context
import com.welranex.vinden.application.VindenApp
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.data.DatabaseSession
import com.facebook.login.LoginManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import storage.StorageService

@Singleton
class SessionManager @Inject constructor(
    @ApplicationContext val context: Context,
        private val appPreferences: AppPreferences,
        private val storage: StorageService,
        private val databaseSession: DatabaseSession
    ) {
    private fun logoutFromAllSocialMediaAccounts() {
        LoginManager.getInstance().logOut()
        VindenApp.closeGoogleSession()
    }

    fun clearSession() {
        // resetData is saved before the clearing steps and written back at the end, so logging out
        // leaves a pending reset in place.
        val resetValue = appPreferences.resetData
        storage.clear()
        databaseSession.clearUserDataUponLogout()
        logoutFromAllSocialMediaAccounts()
        appPreferences.resetData = resetValue
    }

    val isLoggedIn: Boolean
        get() = appPreferences.existSession

    fun needResetData(){
        // Runs only while resetData is true and sets it false at the end, so repeat calls do
        // nothing until the flag is set again.
        if (appPreferences.resetData) {
            storage.clear()
            databaseSession.dropAndRecreateAllTables()
            logoutFromAllSocialMediaAccounts()
            appPreferences.resetData = false
        }
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        appPreferences.existSession = isLoggedIn
    }
}
