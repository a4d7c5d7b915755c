/*
 * Reads this app's own version code from the package manager as a Long.
 */
package com.welranex.vinden.helper

import android.content.Context
import android.os.Build

/**
 * The installed app's version, read from the package manager.
 */
class AppVersionUtils {
    companion object {
        fun getInstalledVersionCode(context: Context): Long {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28, longVersionCode is read; on earlier versions, the int versionCode is
            // widened to Long.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
            else @Suppress("DEPRECATION") info.versionCode.toLong()
        }
    }
}
