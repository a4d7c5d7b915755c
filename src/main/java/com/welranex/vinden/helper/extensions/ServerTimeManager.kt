/*
 * Aligns device time with server time. At each sync it saves the gap between the local and server
 * clocks in private shared preferences, and on demand it subtracts that gap from the local clock.
 * saveServerTime must run before getCurrentTimeBasedOnServer, which throws otherwise. Both methods
 * reach preferences through the static application context, which must be set.
 */
package com.welranex.vinden.helper.extensions

import android.content.Context

import com.welranex.vinden.application.VindenApp

import java.util.Calendar
import java.util.Date

object ServerTimeManager {
    private const val PREFS_FILE_NAME = "ServerTimePrefs"

    private const val KEY_SERVER_TIME = "server_time"
    private const val KEY_LOCAL_TIME = "local_time"
    private const val KEY_TIME_DIFFERENCE = "time_difference"

    fun getCurrentTimeBasedOnServer(): Date {
        val sharedPreferencesTime = VindenApp.context!!.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val savedServerTime = sharedPreferencesTime.getLong(KEY_SERVER_TIME, 0)
        val savedTimeDifference = sharedPreferencesTime.getLong(KEY_TIME_DIFFERENCE, 0)

        // Zero is the default for a missing key, so a stored offset of exactly 0 also leads to the
        // throw.
        if (savedServerTime == 0L || savedTimeDifference == 0L) {
            throw Exception("An error occurred while processing dates. No saved data available, possible manipulation.")
        }

        // For example, server 1,000 and local 1,500 at sync give an offset of 500, so a local
        // 2,000 now yields 1,500.
        val currentLocalTime = System.currentTimeMillis()

        // Shift the local clock by the offset recorded at the last server sync
        val calibratedTime = currentLocalTime - savedTimeDifference

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = calibratedTime
        return calendar.time
    }

    fun saveServerTime(serverTime: Date) {
        val sharedPreferencesTime = VindenApp.context!!.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferencesTime.edit()

        editor.putLong(KEY_SERVER_TIME, serverTime.time)
        val localTime = Date()
        editor.putLong(KEY_LOCAL_TIME, localTime.time)

        // Positive when the device clock was ahead of the server at save time.
        val timeDifference = localTime.time - serverTime.time
        editor.putLong(KEY_TIME_DIFFERENCE, timeDifference)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }
}
