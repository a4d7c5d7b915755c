package com.welranex.vinden.helper

import android.graphics.Color

class ColorUtils {

    companion object {

        // Function to determine the most appropriate text color given a background color.
        fun appropriateTextColor(backgroundColor: Int): Int {
            return when {
                isLight(backgroundColor) -> Color.BLACK
                else -> Color.WHITE
            }
        }

        // Function to determine if a color is light or dark.
        fun isLight(color: Int): Boolean {
            // Using the perceived brightness of the color components.
            val red = Color.red(color) / 255.0
            val green = Color.green(color) / 255.0
            val blue = Color.blue(color) / 255.0
            // The weights sum to 1.0, so luminance ranges from 0 to 1. Alpha is ignored.
            val luminance = 0.299 * red + 0.587 * green + 0.114 * blue
            // Strictly greater: gray 128 gives about 0.502 and black text, while 127 gives about
            // 0.498 and white text.
            return luminance > 0.5
        }
    }
}
