/*
 * Builds styled text one segment at a time in a single shared SpannableStringBuilder. Each append
 * method records the builder length before appending, appends the text, then sets spans over
 * exactly that new range. For style spans, the code loads the font resource and creates a typeface
 * with the requested style, but only that typeface's style flag reaches the text through
 * StyleSpan; the font family itself is never applied. build hands back the same builder, so
 * appends made after it still change the returned text.
 */
package com.welranex.vinden.helper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import com.welranex.vinden.R

import androidx.core.content.res.ResourcesCompat

class SpannableStringBuilderHelper(private val context: Context) {
    companion object {
        /**
         * Shared presets for appendTextWithStyle; only underlinedStyle turns underline on.
         */
        val regularStyle = TextStyle(R.font.helvetica_neue_regular, Typeface.NORMAL, false)
        val boldStyle = TextStyle(R.font.helvetica_neue, Typeface.BOLD, false)
        val italicStyle = TextStyle(R.font.helvetica_neue_regular, Typeface.ITALIC, false)
        val boldItalicStyle = TextStyle(R.font.helvetica_neue, Typeface.BOLD_ITALIC, false)
        val underlinedStyle = TextStyle(R.font.helvetica_neue_regular, Typeface.NORMAL, true)
    }

    private val spannableBuilder = SpannableStringBuilder()

    fun appendTextWithColor(text: String, color: Int) {
        val start = spannableBuilder.length
        spannableBuilder.append(text)
        // With exclusive-exclusive bounds, text later inserted at either edge does not take this
        // color; for example, appending "ab" after 3 characters colors range 3 to 5.
        spannableBuilder.setSpan(ForegroundColorSpan(color), start, spannableBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun appendTextWithStyle(text: String, style: TextStyle) {
        val start = spannableBuilder.length
        spannableBuilder.append(text)
        applyStyle(start, spannableBuilder.length, style)
    }

    fun appendTextWithCombinedStyle(text: String, combinedStyle: CombinedStyle) {
        val start = spannableBuilder.length
        spannableBuilder.append(text)
        applyCombinedStyle(start, spannableBuilder.length, combinedStyle)
    }

    private fun applyStyle(start: Int, end: Int, style: TextStyle) {
        // If the font cannot be loaded, typeface is null and no StyleSpan is set, but the
        // underline below is still applied.
        val typeface = ResourcesCompat.getFont(context, style.fontResId)?.let {
            Typeface.create(it, style.typefaceStyle)
        }
        typeface?.let {
            spannableBuilder.setSpan(
                StyleSpan(it.style),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (style.underline) {
            spannableBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun applyCombinedStyle(start: Int, end: Int, combinedStyle: CombinedStyle) {
        val typeface = ResourcesCompat.getFont(context, combinedStyle.textStyle.fontResId)?.let {
            Typeface.create(it, combinedStyle.textStyle.typefaceStyle)
        }
        typeface?.let {
            spannableBuilder.setSpan(
                StyleSpan(it.style),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (combinedStyle.textStyle.underline) {
            spannableBuilder.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The color span is always set here, unlike the style and size spans, which are
        // conditional.
        spannableBuilder.setSpan(
            ForegroundColorSpan(combinedStyle.textColor),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A factor of exactly 1 would leave the size unchanged, so no span is added; 1.5F makes
        // the segment 150% of the surrounding size.
        if (combinedStyle.relativeTextSize != 1F) {
            spannableBuilder.setSpan(
                RelativeSizeSpan(combinedStyle.relativeTextSize),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Returns the live builder rather than a copy.
     */
    fun build(): SpannableStringBuilder {
        return spannableBuilder
    }
}
