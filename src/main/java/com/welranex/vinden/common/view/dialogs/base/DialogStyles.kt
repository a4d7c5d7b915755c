/*
 * Holds the colors, text sizes and button backgrounds for a dialog, and a factory fills them from
 * the app's resources. The fields are vars in a data class, so callers can change a default
 * instance or copy it with changes. Both button backgrounds are typed Any, and the factory stores
 * a Drawable in each.
 */
package com.welranex.vinden.common.view.dialogs.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import com.welranex.vinden.R

data class DialogStyles(
    var titleColor: Int,
    var messageColor: Int,
    var titleTextSize: Float,
    var messageTextSize: Float,
    var imageTint: Int,
    var negativeButtonBackground: Any,
    var positiveButtonBackground: Any,
    var negativeButtonTextColor: Int,
    var positiveButtonTextColor: Int
) {
    companion object {
        /**
         * Every color and the drawable are resolved against the given context, so results follow
         * that context's resources.
         */
        fun createDefaultStyles(context: Context): DialogStyles {
            // The same drawable and text color serve both buttons
            val btnBackground =
                ContextCompat.getDrawable(context, R.drawable.shape_btn_blue_circular)
            val btnColor =
                ContextCompat.getColor(context, R.color.white)
            // This card color becomes the image tint, not a text color.
            val bgCardPurse =
                ContextCompat.getColor(context, R.color.bgCardPurse)
            val colorPrimary =
                ContextCompat.getColor(context, R.color.colorPrimary)
            val black =
                ContextCompat.getColor(context, R.color.black)

            // getDrawable can return null; both backgrounds then fall back to a transparent
            // ColorDrawable, so neither Any field is null. The sizes 22 and 20 are plain floats
            // whose unit depends on whoever applies them.
            return DialogStyles(
                titleColor = colorPrimary,
                messageColor = black,
                titleTextSize = 22f,
                messageTextSize = 20f,
                negativeButtonBackground = btnBackground ?: ColorDrawable(
                    Color.TRANSPARENT
                ),
                positiveButtonBackground = btnBackground ?: ColorDrawable(
                    Color.TRANSPARENT
                ),
                positiveButtonTextColor = btnColor,
                negativeButtonTextColor = btnColor,
                imageTint = bgCardPurse,
            )
        }
    }
}
