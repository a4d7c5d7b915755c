/*
 * FrameLayout that passes each touch event dispatched to it to a listener before normal dispatch,
 * without consuming or changing it.
 */
package com.welranex.vinden.helper

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchableWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var listener: TouchListener? = null

    interface TouchListener {
        fun onTouch(ev: MotionEvent?)
    }

    /**
     * This runs even for events a child handles, so the listener sees them all. With no listener
     * set, dispatch is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        listener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setTouchListener(listener: TouchListener) {
        this.listener = listener
    }

}
