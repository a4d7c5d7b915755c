/*
 * Holds a marker bitmap together with its anchor point.
 */
package com.welranex.vinden.helper

import android.graphics.Bitmap

data class BusMarkerResult(
    val image: Bitmap,
    val anchorX: Float,
    val anchorY: Float
)
