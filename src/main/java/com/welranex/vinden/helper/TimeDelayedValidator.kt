/*
 * Runs a callback only when at least durationMillis have passed since the last accepted run with
 * the same tag.
 */
package com.welranex.vinden.helper

class TimeDelayedValidator {
    private val executions = mutableMapOf<String, Long>()

    fun executeWithDelayOrIgnore(tag: String, durationMillis: Long = 1000L, callback: () -> Unit) {
        val now = System.currentTimeMillis()
        // An unseen tag counts as last run at time 0, so its first call runs.
        if (now - (executions[tag] ?: 0L) >= durationMillis) {
            executions[tag] = now

            callback()
        }
    }
}
