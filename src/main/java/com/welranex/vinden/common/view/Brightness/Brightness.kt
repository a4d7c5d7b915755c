/*
 * Raises one activity window's brightness to full and later hands it back to the system setting,
 * touching only that window and not the device-wide setting.
 */
package com.welranex.vinden.common.view.Brightness

import android.app.Activity

class Brightness {
    companion object {
        fun setBrightnessMax(activity: Activity) {
            val window = activity.window
            val layout = window.attributes
            layout.screenBrightness = 1F
            // Reassigning the attributes is what applies the edited value; changing the fetched
            // object alone does not update the window.
            window.attributes = layout
        }

        fun resetBrightness(activity: Activity) {
            try {
                val window = activity.window
                val layout = window.attributes
                // A negative value hands brightness back to the system setting
                layout.screenBrightness = -1F
                window.attributes = layout
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
