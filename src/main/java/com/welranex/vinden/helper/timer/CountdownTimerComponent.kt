/*
 * Wraps an Android CountDownTimer so callers get whole-second elapsed and remaining values through
 * optional callbacks. start() builds and starts the underlying timer; stop(), reset() and pause()
 * all cancel it and null it through stopTimer(). stop() also drops both callbacks, while reset()
 * and pause() keep them. Because every path nulls the timer, a later start() creates a fresh timer
 * over the full duration instead of resuming. The null check on timer is what lets start() and
 * pause() detect misuse.
 */
package com.welranex.vinden.helper.timer

import android.os.CountDownTimer

class CountdownTimerComponent(
    private val durationInSeconds: Long,
    private val intervalInSeconds: Long = 1
) {
    private var timer: CountDownTimer? = null
    /**
     * Receives elapsed and remaining seconds. It stays null until set and is cleared again by
     * stop().
     */
    private var onTickCallback: ((elapsedTime: Long, remainingTime: Long) -> Unit)? = null
    private var onFinishCallback: (() -> Unit)? = null
    private var isTimerRunning = false

    fun setOnTickCallback(callback: (elapsedTime: Long, remainingTime: Long) -> Unit) {
        onTickCallback = callback
    }

    fun setOnFinishCallback(callback: () -> Unit) {
        onFinishCallback = callback
    }

    fun start() {
        // A second start() without an earlier stop, reset, pause or finish throws instead of
        // running two timers.
        if (timer != null) {
            throw IllegalArgumentException("The timer has already been started.")
        }
        timer = createCountDownTimer(durationInSeconds, intervalInSeconds)
        timer?.start()
        isTimerRunning = true
    }

    fun stop() {
        stopTimer()
        onFinishCallback = null
        onTickCallback = null
        isTimerRunning = false
    }

    fun reset() {
        stopTimer()
        isTimerRunning = false
    }

    fun pause() {
        // Pausing when no timer exists throws, including after the timer has finished, since
        // onFinish nulls it.
        if (timer != null) {
            stopTimer()
            isTimerRunning = false
        } else {
            throw IllegalArgumentException("The timer has not been started or has already been stopped.")
        }
    }

    fun isRunning(): Boolean {
        return isTimerRunning
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    private fun createCountDownTimer(durationInSeconds: Long, intervalInSeconds: Long): CountDownTimer {
        // Seconds become milliseconds because CountDownTimer takes millis, so intervalInSeconds 1
        // gives a 1000 ms tick.
        val durationInMillis = durationInSeconds * 1000
        val intervalInMillis = intervalInSeconds * 1000
        return object : CountDownTimer(durationInMillis, intervalInMillis) {
            override fun onTick(millisUntilFinished: Long) {
                val elapsedTimeInSeconds = calculateElapsedTime(millisUntilFinished)
                val remainingTimeInSeconds = calculateRemainingTime(millisUntilFinished)
                // With duration 10 and millisUntilFinished 9500, integer division gives elapsed 1
                // and remaining 9, so the callback receives 0 and 10.
                notifyTick(elapsedTimeInSeconds - 1, remainingTimeInSeconds + 1)
            }

            override fun onFinish() {
                // Sends a last tick of full elapsed and zero remaining before the finish callback,
                // then clears state so start() may be called again.
                notifyTick(durationInSeconds, 0)
                notifyFinish()
                timer = null
                isTimerRunning = false
            }
        }
    }

    private fun calculateElapsedTime(millisUntilFinished: Long): Long {
        return durationInSeconds - (millisUntilFinished / 1000)
    }

    private fun calculateRemainingTime(millisUntilFinished: Long): Long {
        return millisUntilFinished / 1000
    }

    private fun notifyTick(elapsedTimeInSeconds: Long, remainingTimeInSeconds: Long) {
        onTickCallback?.invoke(elapsedTimeInSeconds, remainingTimeInSeconds)
    }

    private fun notifyFinish() {
        onFinishCallback?.invoke()
    }
}
