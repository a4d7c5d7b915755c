/*
 * Holds a marker bitmap, its map BitmapDescriptor and its anchor point.
 */
package com.welranex.vinden.helper

import android.graphics.Bitmap

data class CachedBusMarker(
    val bitmap: Bitmap,
    val descriptor: com.google.android.gms.maps.model.BitmapDescriptor,
    val anchorX: Float,
    val anchorY: Float
)
