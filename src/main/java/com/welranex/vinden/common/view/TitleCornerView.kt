/*
 * Inflates a layout resource as this frame's child; @JvmOverloads generates the constructors that
 * code and XML inflation call.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welranex.vinden.R

class TitleCornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.rounded_corner_view, this, true)
    }

}
