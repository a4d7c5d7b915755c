/*
 * Immutable grouping of a text style, color int and relative size.
 */
package com.welranex.vinden.helper

data class CombinedStyle(
    val textStyle: TextStyle,
    val textColor: Int,
    val relativeTextSize: Float,
)
