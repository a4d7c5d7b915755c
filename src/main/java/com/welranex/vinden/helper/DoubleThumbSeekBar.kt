/*
 * Draws a horizontal track with two draggable thumbs that select a range from leftValue to
 * rightValue inside minValue to maxValue. On touch down, the thumb within 60 px of the finger is
 * chosen. Each move turns x into a whole-number value and sets that thumb, pushing or pulling the
 * other thumb depending on how the gap compares with minRange and maxRange. Each accepted move
 * calls the range listener and redraws. The update setters change bounds without clamping the
 * current values.
 */
package com.welranex.vinden.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.welranex.vinden.R
import androidx.core.content.ContextCompat
import kotlin.math.abs
import kotlin.math.roundToInt

class DoubleThumbSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    enum class Thumb { LEFT, RIGHT }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Built during construction, and this must come before thumbOffset, which reads its width: 48
     * gives an offset of 24.
     */
    private var thumbBitmap: Bitmap = loadThumbDrawable()
    /**
     * With these defaults the range is 5 to 10, a gap of 5, which lies between minRange and
     * maxRange.
     */
    var minValue = 5f
    var maxValue = 60f
    var minRange = 2f
    var maxRange = 10f
    var minStep = 1f
    var leftValue = 5f
    var rightValue = 10f
    private var barHeight = 10f
    private var barColor = Color.GRAY
    private var progressColor = Color.parseColor("#273147")
    private val thumbOffset = thumbBitmap.width / 2f
    private var activeThumb: Thumb? = null
    private var lastTouchX : Float? = null
    private var onRangeChangeListener: ((Float, Float) -> Unit)? = null
    private fun loadThumbDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_seekbar_thumb_circle)
            ?: throw IllegalArgumentException("Drawable not found")

        // A fixed 48×48 pixel size regardless of screen density. A missing drawable throws during
        // construction.
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, 48, 48)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * The track runs from thumbOffset to width minus thumbOffset. With width 548 the usable length
     * is 500, so x=274 gives 250/500·55+5 = 32.5.
     */
    private fun xToValue(x: Float): Float {
        val fullWidth = width.toFloat()
        val usableWidth = fullWidth - 2 * thumbOffset
        val adjustedX = (x - thumbOffset).coerceIn(0f, usableWidth)

        return (maxValue - minValue) * (adjustedX / usableWidth) + minValue
    }

    /**
     * The inverse of xToValue: 32.5 maps back to 0.5·500+24 = 274.
     */
    private fun valueToX(v: Float): Float {
        val fullWidth = width.toFloat()
        return ((v - minValue) / (maxValue - minValue)) * (fullWidth - 2 * thumbOffset) + thumbOffset
    }

    private fun notifyRangeChanged(left: Float, right: Float) {
        onRangeChangeListener?.invoke(left, right)
    }

    /**
     * Draws the grey full track, then the progress colour between the two values, then both thumbs
     * centred on their x and vertically centred.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = barColor
        val h = height / 2f
        canvas.drawRect(thumbOffset, h - barHeight / 2, width - thumbOffset, h + barHeight / 2, paint)

        paint.color = progressColor
        canvas.drawRect(valueToX(leftValue), h - barHeight / 2, valueToX(rightValue), h + barHeight / 2, paint)

        canvas.drawBitmap(thumbBitmap, valueToX(leftValue) - thumbOffset, h - thumbBitmap.height / 2, null)
        canvas.drawBitmap(thumbBitmap, valueToX(rightValue) - thumbOffset, h - thumbBitmap.height / 2, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.action) {
            // Left is tested first, so when both thumbs are within 60 px the left one is picked.
            // lastTouchX is set only here, so later moves compare against the down position.
            MotionEvent.ACTION_DOWN -> {
                val leftPos = valueToX(leftValue)
                val rightPos = valueToX(rightValue)
                lastTouchX = x
                activeThumb = when {
                    abs(x - leftPos) < 60 -> Thumb.LEFT
                    abs(x - rightPos) < 60 -> Thumb.RIGHT
                    else -> null
                }
            }

            MotionEvent.ACTION_MOVE -> {
                activeThumb?.let {
                    // roundToInt rounds ties upward, so 32.5 becomes 33.
                    var newValue = xToValue(x).coerceIn(minValue, maxValue).roundToInt().toFloat()

                    when (it) {
                        Thumb.LEFT -> {
                            // Evitar que el usuario lo mueva demasiado a la derecha
                            lastTouchX?.let { lastX ->
                                if (x > lastX && leftValue >= maxValue - minRange) return true
                            }
                            // Once newValue is at or below minValue, minValue is used.
                            newValue = if (newValue <= minValue) minValue else newValue
                            // Moves under minStep return true without updating or notifying.
                            if (abs(newValue - leftValue) < minStep) return true

                            // Pushes the right thumb ahead. For example, with right 10 and
                            // minRange 2, a left value of 9 gives right = 11, capped at maxValue.
                            if (newValue > rightValue - minRange) {
                                // Empuja derecha
                                rightValue = (newValue + minRange).coerceAtMost(maxValue)
                            }
                            // With right 20, maxRange 10 and newValue 8, reference is 10, right
                            // drops twice to 18, and left becomes 10.
                            if (newValue < rightValue - maxRange) {
                                val reference = rightValue - maxRange
                                if (rightValue > minRange) {
                                    rightValue -= 1f
                                }
                                if (reference >= maxRange) {
                                    rightValue -= 1f
                                }
                                // Comprimir de la izquierda
                                newValue = reference
                            }

                            leftValue = newValue
                        }

                        Thumb.RIGHT -> {
                            // Same minStep filter as the left thumb, applied before the direction
                            // check.
                            if (abs(newValue - rightValue) < minStep) return true
                            lastTouchX?.let { lastX ->
                                if (x < lastX && rightValue == minValue + minRange) return true
                            }

                            // For example, with left 9 and minRange 2, a right value of 10 gives
                            // left = 8, floored at minValue.
                            if (newValue < leftValue + minRange) {
                                // Empuje desde derecha
                                leftValue = (newValue - minRange).coerceAtLeast(minValue)
                            }

                            // With left 5, maxRange 10 and newValue 18, reference is 15, left
                            // becomes 6, and right is set to 15.
                            if (newValue > leftValue + maxRange) {
                                var reference = leftValue + maxRange
                                if (reference >= maxRange) {
                                    leftValue += 1f
                                    if (rightValue - leftValue > maxRange) {
                                        // Sets leftValue back to its value before the +1.
                                        leftValue = reference - maxRange // corregir si pasa
                                    }
                                }
                                Log.e("aviso", " salio Thumb.RIGHT")
                                // Comprimir desde la derecha
                                newValue = reference
                            }

                            rightValue = newValue
                        }
                    }

                    // The listener receives both values after every accepted move.
                    notifyRangeChanged(leftValue, rightValue)
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> activeThumb = null
        }
        // Always consuming the event keeps MOVE and UP events coming to this view.
        return true
    }

    /**
     * The listener is called right away, so it starts from the current values.
     */
    fun setOnRangeChangeListener(listener: (left: Float, right: Float) -> Unit) {
        onRangeChangeListener = listener
        listener(leftValue, rightValue) // Llama inmediatamente con el valor actual
    }

    /**
     * Neither clamps the values nor calls the listener.
     */
    fun updateValues(left: Float, right: Float) {
        leftValue = left
        rightValue = right
        invalidate()
    }

    /**
     * Sets the lower bound minValue. leftValue is not adjusted.
     */
    fun updateMinRange(min: Float) {
        this.minValue = min
        invalidate()
    }
    /**
     * No redraw is needed because minStep affects only touch handling.
     */
    fun updateMinStep(step: Float)  {
        this.minStep = step
    }
    /**
     * Sets the smallest allowed gap between the thumbs.
     */
    fun updateSpaceMinRange(min: Float) {
        this.minRange = min
        invalidate()
    }

    /**
     * Sets the largest allowed gap between the thumbs.
     */
    fun updateSpaceMaxRange(max: Float) {
        this.maxRange = max
        invalidate()
    }

    /**
     * Sets the upper bound maxValue. rightValue is not adjusted.
     */
    fun updateMaxRange(max: Float) {
        this.maxValue = max
        invalidate()
    }
}
