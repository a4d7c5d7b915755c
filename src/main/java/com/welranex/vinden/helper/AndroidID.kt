package com.welranex.vinden.helper

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The device's Android id, sent to the backend as the application/device id.
 */
class AndroidID {
    companion object {
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun androidId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
