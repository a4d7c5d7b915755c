/*
 * Draws a horizontally scrollable row of image dots, one for each page of a ViewPager2, and keeps
 * the dot for the current page highlighted. attachToViewPager stores the pager, registers a
 * page-change callback and builds the dots from the adapter's item count at that moment. When a
 * page is selected, each dot's drawable is swapped and the row scrolls so that the dot is visible.
 * Tapping a dot asks the pager to go to that page, which in turn runs the same callback. Drawing
 * work is posted to the main looper from coroutines on the Default dispatcher.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.welranex.vinden.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : HorizontalScrollView(context, attrs) {

    private var viewPager: ViewPager2? = null
    private var selectedIndicator: Drawable? = null
    private var unselectedIndicator: Drawable? = null
    /**
     * Measured in pixels; it stays 0 when the attribute is not set.
     */
    private var indicatorSize = 0
    private var indicatorMargin = 0

    private var linearLayout : LinearLayout? = null

    init {
        linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        linearLayout?.gravity = Gravity.CENTER

        addView(linearLayout)

        // Attributes are read by position in the styleable array: 0 is the margin, 1 is the size,
        // 2 is the selected drawable and 3 is the unselected drawable. A missing drawable reads as
        // null, so its dots show no image.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
        selectedIndicator = typedArray.getDrawable(2)
        unselectedIndicator = typedArray.getDrawable(3)
        indicatorSize = typedArray.getDimensionPixelSize(1, 0)
        indicatorMargin = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
    }

    private fun createIndicators() {

        // With no pager or no adapter the count is 0, so no dots are added.
        val itemCount = viewPager?.adapter?.itemCount?:0

        for (i in 0 until itemCount) {
            val indicator = ImageView(context)

            // Each dot is a square of indicatorSize, and the margin is applied on both sides, so
            // neighbouring dots are 2 × indicatorMargin apart.
            val layoutParams = LinearLayout.LayoutParams(indicatorSize, indicatorSize)
            layoutParams.setMargins(indicatorMargin, 0, indicatorMargin, 0)
            indicator.layoutParams = layoutParams

            indicator.setImageDrawable(unselectedIndicator)

            // The lambda captures this dot's own index i, so each dot selects its own page.
            indicator.setOnClickListener {
                Handler(Looper.getMainLooper()).post {
                    selectPage(i)
                }
            }

            linearLayout?.addView(indicator)
        }

        // Highlights page 0 whatever the pager's current item is when it is attached.
        updateIndicators(0)
    }

    private fun selectPage(position: Int) {
        // The page-change callback registered in attachToViewPager reacts to this change by
        // updating the dots and scrolling.
        viewPager?.setCurrentItem(position)
    }

    private fun scrollToIndicator(position: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            val indicator = linearLayout?.getChildAt(position)
            if (indicator != null) {
                val handler = Handler(Looper.getMainLooper())

                // Scroll just enough to bring the indicator fully into view
                handler.post {
                    val left = indicator.left
                    val right = indicator.right

                    // Worked case: width 300 and scrollX 100 show the range 100–400. A dot with
                    // left 50 scrolls to 50; a dot with right 450 scrolls to 150. A dot that
                    // already fits inside the range causes no scroll.
                    val scrollViewWidth = this@ViewPagerIndicator.width
                    val scrollViewLeft = this@ViewPagerIndicator.scrollX

                    if (left < scrollViewLeft) {
                        this@ViewPagerIndicator.smoothScrollTo(left, 0)
                    } else if (right > scrollViewLeft + scrollViewWidth) {
                        this@ViewPagerIndicator.smoothScrollTo(right - scrollViewWidth, 0)
                    }
                }
            }

        }
    }

    private fun updateIndicators(selectedPosition: Int) {
        val itemCount = viewPager?.adapter?.itemCount?:0

        // itemCount is read before the launch. Each dot gets its own main-thread post, and a
        // position that has no ImageView child is skipped.
        CoroutineScope(Dispatchers.Default).launch {
            for (i in 0 until itemCount) {

                val indicator = linearLayout?.getChildAt(i) as? ImageView ?: continue

                val handler = Handler(Looper.getMainLooper())

                handler.post {
                    indicator.setImageDrawable(if (i == selectedPosition) selectedIndicator else unselectedIndicator)
                }
            }
        }
    }

    fun attachToViewPager(viewPager: ViewPager2) {
        // The pager must be set before createIndicators, which reads its item count.
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The highlight update is started before the scroll, but both post their view
                // changes to the main looper.
                updateIndicators(position)
                scrollToIndicator(position)
            }
        })
        createIndicators()
    }
}
