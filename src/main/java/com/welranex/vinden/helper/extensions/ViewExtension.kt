/*
 * Adds View helpers for press feedback, debounced clicks, visibility changes and recursive
 * enabling. The opacity effect owns the view's touch listener, so it replaces any other touch
 * listener, and removeClickOpacityEffect clears it. The safe click stores its last accepted or
 * rejected time in the view's own tag, so each view debounces separately. The vararg versions skip
 * null entries, so callers can pass optional views.
 */
package com.welranex.vinden.helper.extensions

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.welranex.vinden.R

/**
 * On press the view fades to half opacity and shrinks to 90%, and on release or cancel it is
 * restored. Returning false leaves the event unconsumed, so normal click handling still runs.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.addClickOpacityEffect() {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.alpha = 0.5f
                view.scaleX = 0.9f
                view.scaleY = 0.9f
                false
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                view.alpha = 1.0f
                view.scaleX = 1.0f
                view.scaleY = 1.0f
                false
            }
            else -> false
        }
    }
}

/**
 * Clears whatever touch listener is set and resets alpha and scale, in case the view was still
 * pressed.
 */
fun View.removeClickOpacityEffect() {
    this.setOnTouchListener(null)
    alpha = 1.0f
    scaleX = 1.0f
    scaleY = 1.0f
}

fun View.setSafeOnClickListener(intervalMillis: Long = 300L, action: (View) -> Unit) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // A missing or non-Long tag counts as 0, so the first click always passes.
        val lastClickTime = getTag(R.id.last_click_time_tag) as? Long ?: 0L
        if (currentTime - lastClickTime > intervalMillis) {
            setTag(R.id.last_click_time_tag, currentTime)
            action(view)
        } else {
            // A rejected click also refreshes the timestamp, so taps keep being ignored until a
            // pause longer than intervalMillis. For example, with the default 300 ms, taps at 200
            // and 400 ms after an accepted click are both dropped.
            setTag(R.id.last_click_time_tag, System.currentTimeMillis())
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.remove() {
    // GONE also removes the view from layout, while INVISIBLE keeps its space.
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun show(vararg views: View?) = views.forEach { it?.show() }

fun remove(vararg views: View?) = views.forEach { it?.remove() }

fun invisible(vararg views: View?) = views.forEach { it?.invisible() }

/** Enables or disables the view and every view inside it. */
private fun View.setInteraction(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).setInteraction(enabled)
}

fun View.disableInteractionForViews() = setInteraction(false)

fun View.enableInteractionForViews() = setInteraction(true)

fun disableInteractionForViews(vararg views: View?) = views.forEach { it?.disableInteractionForViews() }

fun enableInteractionForViews(vararg views: View?) = views.forEach { it?.enableInteractionForViews() }
