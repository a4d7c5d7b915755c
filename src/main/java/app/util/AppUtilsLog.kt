package app.util

import android.util.Log

/**
 * The part of AppUtils that built code calls (the rest of AppUtils.kt stays out of the build).
 * A null detail (an exception without a message) is logged as "null".
 */
object AppUtils {
    fun logError(message: String, detail: String?, tag: String) {
        Log.e(tag, StringBuilder(message).append(detail).toString())
    }
}
