/*
 * Immutable font resource, typeface style and underline flag; each with method returns a copy
 * changing one field.
 */
package com.welranex.vinden.helper

data class TextStyle(val fontResId: Int, val typefaceStyle: Int, val underline: Boolean = false) {
    fun withFontResId(fontResId: Int) = copy(fontResId = fontResId)
    fun withTypefaceStyle(typefaceStyle: Int) = copy(typefaceStyle = typefaceStyle)
    fun withUnderline(underline: Boolean) = copy(underline = underline)
}
