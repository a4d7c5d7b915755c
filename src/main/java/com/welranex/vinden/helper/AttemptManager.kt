/*
 * Counts attempts against maxRetries and tells an optional listener when one attempt is left and
 * when the limit is hit. Callers call incrementAttemptAndNotify per attempt and resetAttemptCount
 * to start over; with no listener set, nothing is notified.
 */
package com.welranex.vinden.helper

class AttemptManager(private val maxRetries: Int) {
    private var currentAttempts: Int = 0
    var listener: AttemptLifecycleListener? = null

    private fun incrementAttempt() {
        currentAttempts++
    }

    fun incrementAttemptAndNotify() {
        incrementAttempt()
        notifyListenerIfNeeded()
    }

    private fun isLastAttempt(): Boolean = currentAttempts == maxRetries - 1

    fun hasExceededMaxAttempts(): Boolean = currentAttempts >= maxRetries

    val currentAttemptCount: Int
        get() = currentAttempts

    fun resetAttemptCount() {
        currentAttempts = 0
    }

    /**
     * Exceeded is checked first; with maxRetries 3, the second increment fires
     * onLastAttemptRemaining and the third and any later fire onMaxAttemptsReached.
     */
    private fun notifyListenerIfNeeded() {
        if (hasExceededMaxAttempts()) {
            listener?.onMaxAttemptsReached()
        } else if (isLastAttempt()) {
            listener?.onLastAttemptRemaining()
        }
    }
}
