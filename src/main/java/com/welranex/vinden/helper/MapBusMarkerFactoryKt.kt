/*
 * Scales a bitmap by a positive factor into a new filtered bitmap, truncating each side but
 * keeping it at least 1 px; for example, 10x3 at 0.2 gives 2x1.
 */
@file:JvmName("MapBusMarkerFactoryKt")

package com.welranex.vinden.helper

import android.graphics.Bitmap

fun Bitmap.scaled(factor: Float): Bitmap {
    require(factor > 0f) { "Scale factor must be greater than zero" }
    val targetWidth = (width * factor).toInt().coerceAtLeast(1)
    val targetHeight = (height * factor).toInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(this, targetWidth, targetHeight, true)
}
