/*
 * Sets up edge-to-edge system bars and pads views so their content clears the bars. setup lets the
 * window draw behind the bars, tints the status bar and root view by environment, and pads the
 * root by the top system-bar inset. applyBottomInset pads a view by the navigation-bar inset. Both
 * use inset listeners, so the padding is recomputed each time insets are dispatched.
 */
package com.welranex.vinden.helper

import android.graphics.Color
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.welranex.vinden.R
import com.welranex.vinden.common.network.models.enviroment.AppEnvironment

object SystemBarUtil {

    /**
     * When boleano is true the view also gets a white background. Only the bottom padding is
     * replaced, and the other sides are kept.
     */
    fun applyBottomInset(view: View, boleano: Boolean = true) {
        if(boleano) {
            view.setBackgroundColor(Color.WHITE)
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bottom = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            ).bottom
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    fun setup(activity: AppCompatActivity, root: View, environment: AppEnvironment) {

        // With content drawn behind the bars, the inset listeners below must supply the spacing
        // instead.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        // Status bar icons stay light-colored against the tinted bar. Navigation bar icons turn
        // dark for the white bar set below.
        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        ).isAppearanceLightStatusBars = false
        WindowInsetsControllerCompat(
            activity.window,
            activity.window.decorView
        ).isAppearanceLightNavigationBars = true

        // There is no else branch, so every AppEnvironment value needs its own case here.
        // production and general share one color.
        val colorBar = when (environment) {
            AppEnvironment.production -> {
                ContextCompat.getColor(activity, R.color.colorPrimaryDarkGreen)
            }
            AppEnvironment.qa -> {
                ContextCompat.getColor(activity, R.color.btnRedText)
            }
            AppEnvironment.dev -> {
                ContextCompat.getColor(activity, R.color.grayColor)
            }
            AppEnvironment.mrp -> {
                ContextCompat.getColor(activity, R.color.black)
            }
            AppEnvironment.general -> {
                ContextCompat.getColor(activity, R.color.colorPrimaryDarkGreen)
            }
        }

        // The root takes the bar color, so the strip revealed by its top padding matches the
        // status bar.
        root.setBackgroundColor(colorBar)
        val colorNavigationBar = ContextCompat.getColor(activity, R.color.white)
        activity.window.statusBarColor = colorBar
        activity.window.navigationBarColor = colorNavigationBar

        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Left, right and bottom padding are reset to zero, which overrides any padding from
            // the layout.
            v.setPadding(0, top, 0, 0)
            insets
        }

    }

}
