package com.welranex.vinden.helper

import android.graphics.Bitmap

/**
 * A rendered marker kept with its descriptor and anchor for reuse.
 */
data class CachedBusMarker(
    val bitmap: Bitmap,
    val descriptor: c9.c_2,
    val anchorX: Float,
    val anchorY: Float
)
