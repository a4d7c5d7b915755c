/*
 * Supplies a DialogStrategy built around a caller-given message, with the ic_warnig_yelow icon and
 * caller-chosen cancelability. It offers two actions, the positiveGreenButton and an underlined
 * simpleNegativeButton, each forwarding to an optional caller callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class NipErorrCardDataDialog(
    private val context: Context,
    override val message: String,
    private val cancelable: Boolean,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val simpleNegativeClick: (() -> Unit)?
) : DialogStrategy {
    override val icon get(): Any = R.drawable.ic_warnig_yelow
    override val isCancelable get(): Boolean = cancelable

    /**
     * Typed non-null, so a pair is returned on every read even when the callback is null; clicking
     * then does nothing.
     */
    override val positiveGreenButton get(): Pair<String, () -> Unit> {
        val message = context.getString(R.string.dialog_delete_card_little)

        return Pair(message) {
            onPositiveButtonClick?.invoke()
        }
    }

    /**
     * Typed as CharSequence so the SpannableString, and with it the underline, reaches the caller
     * intact.
     */
    override val simpleNegativeButton get(): Pair<CharSequence, () -> Unit> {
        val message = context.getString(R.string.cancelar_subrayado)
        val spannableText = SpannableString(message)
        // The span runs from index 0 to the label's length with no flags, so an empty label gets
        // an empty range.
        spannableText.setSpan(UnderlineSpan(), 0, spannableText.length, 0)

        return Pair(spannableText) {
            simpleNegativeClick?.invoke()
        }
    }
}
