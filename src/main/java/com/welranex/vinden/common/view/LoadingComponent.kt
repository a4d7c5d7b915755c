/*
 * Draws a loading indicator from two circular image views and a text label, styled from XML
 * attributes. The init block inflates the layout, binds the views, reads the attributes into a
 * CustomAttributes value, then applies oval backgrounds, the label and a repeating scale animation
 * on the inner circle, which starts as soon as the view is built. Every public setter relies on
 * those lateinit fields having been filled during construction.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welranex.vinden.R

/**
 * Takes a non-null AttributeSet, since the init block reads styled attributes from it.
 */
class LoadingComponent(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var outerCircle: ImageView
    private lateinit var innerCircle: ImageView
    private lateinit var loadingText: TextView
    /**
     * Assigned by applyAnimation and replaced on each speed change; startAnimation plays whichever
     * instance is current.
     */
    private lateinit var scaleAnimation: ScaleAnimation

    init {
        // Order matters: views must be inflated before findViewById can bind them, and bound
        // before configureUI touches the lateinit fields, or the access throws.
        inflateLayout()
        bindViews()
        val customAttributes = getCustomAttributes(attrs) // Obtain custom attributes in a separate function
        configureUI(customAttributes)
    }

    private fun configureUI(attributes: CustomAttributes) {
        setCircleProperties(outerCircle, attributes.outerBorderColor, attributes.outerCircleColor, attributes.borderThickness)
        setCircleProperties(innerCircle, attributes.innerBorderColor, attributes.innerCircleColor, attributes.borderThickness)
        loadingText.text = attributes.loadingText
        applyAnimation(attributes.animationSpeed)
    }

    /**
     * Builds a fresh animation and starts it at once, so a call while one is running restarts it
     * from its start scale.
     */
    private fun applyAnimation(speed: Int) {
        scaleAnimation = createScaleAnimation(speed)
        startAnimation()
    }

    private fun applyColors(borderColor: Int, circleColor: Int) {
        setBorderColor(innerCircle, borderColor)
        innerCircle.setColorFilter(circleColor)
    }

    private fun applyLoadingText(text: String) {
        loadingText.text = text
    }

    /**
     * Scales the view from 1x to 2x on both axes around its centre (pivot 0.5 of its own size),
     * with the duration in milliseconds. With the default 500, REVERSE plus INFINITE gives a 500
     * ms growth then a 500 ms shrink, repeating forever, so a larger speed value means slower
     * pulsing.
     */
    private fun createScaleAnimation(duration: Int): ScaleAnimation {
        return ScaleAnimation(
            1.0f, 2.0f, 1.0f, 2.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration.toLong()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }
    }

    fun setAnimationSpeed(speed: Int) {
        applyAnimation(speed)
    }

    /**
     * A colour filter tints the image drawable, which is separate from the oval background that
     * setCircleProperties fills.
     */
    fun setOuterCircleColor(color: Int) {
        outerCircle.setColorFilter(color)
    }

    fun setInnerCircleColor(color: Int) {
        innerCircle.setColorFilter(color)
    }

    fun setOuterCircleBorderColor(color: Int) {
        setBorderColor(outerCircle, color)
    }

    fun setInnerCircleBorderColor(color: Int) {
        setBorderColor(innerCircle, color)
    }

    fun setLoadingText(text: String) {
        loadingText.text = text
    }

    fun startAnimation() {
        innerCircle.startAnimation(scaleAnimation)
    }

    /**
     * Clears any animation on the inner circle; startAnimation can replay the kept scaleAnimation
     * afterwards.
     */
    fun stopAnimation() {
        innerCircle.clearAnimation()
    }

    /**
     * setStroke takes the thickness as pixels, so the default of 10 gives a 10 px ring in
     * borderColor around a backgroundColor fill.
     */
    private fun setCircleProperties(
        imageView: ImageView,
        borderColor: Int,
        backgroundColor: Int,
        borderThickness: Int
    ) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(borderThickness, borderColor)
            setColor(backgroundColor)
        }

        imageView.background = drawable
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.loading_component, this, true)
    }

    private fun bindViews() {
        outerCircle = findViewById(R.id.outer_circle)
        innerCircle = findViewById(R.id.inner_circle)
        loadingText = findViewById(R.id.loading_text)
    }

    private fun getCustomAttributes(attrs: AttributeSet): CustomAttributes {
        // Falls back to white borders, gray fills, a string resource label, 500 ms and 10 px when
        // an attribute is absent; recycle comes after every read because the array cannot be used
        // once recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingComponent)
        val outerBorderColor = typedArray.getColor(
            R.styleable.LoadingComponent_outerCircleBorderColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val innerBorderColor = typedArray.getColor(
            R.styleable.LoadingComponent_innerCircleBorderColor,
            ContextCompat.getColor(context, R.color.white)
        )
        val outerCircleColor = typedArray.getColor(
            R.styleable.LoadingComponent_outerCircleColor,
            ContextCompat.getColor(context, R.color.gray)
        )
        val innerCircleColor = typedArray.getColor(
            R.styleable.LoadingComponent_innerCircleColor,
            ContextCompat.getColor(context, R.color.gray)
        )
        val loadingText = typedArray.getString(R.styleable.LoadingComponent_loadingText) ?: context.getString(
            R.string.loading_dotted)
        val animationSpeed = typedArray.getInt(R.styleable.LoadingComponent_animationSpeed, 500)
        val borderThickness = typedArray.getInt(R.styleable.LoadingComponent_borderThickness, 10)
        typedArray.recycle()

        return CustomAttributes(
            outerBorderColor,
            innerBorderColor,
            outerCircleColor,
            innerCircleColor,
            loadingText,
            animationSpeed,
            borderThickness
        )
    }

    data class CustomAttributes(
        val outerBorderColor: Int,
        val innerBorderColor: Int,
        val outerCircleColor: Int,
        val innerCircleColor: Int,
        val loadingText: String,
        val animationSpeed: Int,
        val borderThickness: Int
    )

    /**
     * Builds a new oval with a fixed 4 px stroke and no fill colour set, then replaces the view's
     * whole background with it.
     */
    private fun setBorderColor(imageView: ImageView, color: Int) {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setStroke(4, color)
        }
        imageView.background = drawable
    }
}
