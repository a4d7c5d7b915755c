package com.welranex.vinden.helper

import android.util.Log

enum class LogLevel {
    ERROR,
}

/**
 * Writes tagged messages to the platform log at the given level.
 */
object Logger {
    fun log(tag: String, level: LogLevel, message: String) {
        when (level) {
            LogLevel.ERROR -> Log.e(tag, message)
        }
    }
}
