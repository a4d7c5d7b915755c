/*
 * Warning dialog with a message and cancelable flag from the caller. Its positive button passes an
 * expire string back to the caller, and its negative button shows an underlined label. Each read
 * of the button properties builds the pairs again.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ExpireCardDataDialog(
    private val context: Context,
    override val message: String,
    private val cancelable: Boolean,
    private val onPositiveButtonClick: ((expire: String) -> Unit)? = null,
    private val simpleNegativeButtonAction: (() -> Unit)? = null,
) : DialogStrategy {

    override val icon: Any
        get() = R.drawable.ic_warnig_yelow
    override val isCancelable: Boolean
        get() = cancelable

    // Configura los botones del diálogo
    override val positiveExpireButton: Pair<String, (expire: String) -> Unit>
        get() = Pair(
            context.getString(R.string.dialog_delete_card_little),
            { expire -> onPositiveButtonClick?.invoke(expire) } // Acción para el botón positivo
        )

    // Configura el botón negativo simple
    override val simpleNegativeButton: Pair<CharSequence, () -> Unit>
        get() {
            val text = context.getString(R.string.cancelar_subrayado)

            // Convertir el texto en SpannableString para subrayarlo
            val spannable = SpannableString(text)
            // The span runs from 0 to the label's full length, so a label of 8 characters is
            // underlined from 0 to 8.
            spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)

            // The pair is typed CharSequence rather than String, so the underline span reaches the
            // button. A null action makes the click do nothing.
            return Pair(spannable) { simpleNegativeButtonAction?.invoke() }
        }
}
