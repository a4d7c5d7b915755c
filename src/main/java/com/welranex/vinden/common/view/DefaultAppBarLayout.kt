/*
 * A LinearLayout that inflates the default app bar and sets up its toolbar from XML attributes:
 * the title, the title color, the background drawable and the navigation icon. When no icon
 * resource is given, ic_navigate_before is used. toolBar gives callers the configured Toolbar.
 */
package com.welranex.vinden.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.welranex.vinden.R

class DefaultAppBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var toolbar: Toolbar

    val toolBar: Toolbar get() = toolbar
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.default_app_bar, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultAppBarLayout)
        val titleText = typedArray.getString(2)
        // With no color attribute the title color is 0, which is fully transparent.
        val titleColor = typedArray.getColor(3, 0)
        val backgroundColor = typedArray.getDrawable(0)
        val iconLeft = typedArray.getResourceId(1, 0)
        typedArray.recycle()

        toolbar = view.findViewById(R.id.toolbar)
        toolbar.title = titleText
        toolbar.setTitleTextColor(titleColor)
        // The drawable is set on this layout, not on the toolbar, and a missing attribute gives a
        // null background.
        background = backgroundColor

        if (iconLeft != 0){
            toolbar.setNavigationIcon(iconLeft)
        }else{
            toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        }

    }

}
