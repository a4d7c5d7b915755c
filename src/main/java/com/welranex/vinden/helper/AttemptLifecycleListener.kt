/*
 * Callbacks for attempt limits; only the last-attempt warning has a default no-op.
 */
package com.welranex.vinden.helper

interface AttemptLifecycleListener {
    fun onMaxAttemptsReached()
    fun onLastAttemptRemaining() {}
}
