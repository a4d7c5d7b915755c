/*
 * Supplies DialogStrategy values for a warning dialog with caller-given texts and cancelability, a
 * confirm button that passes a String back, and a secondary cancel button.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class CodeDataDialog(
    private val context: Context,
    override val title: String,
    override val message: String,
    override val subMessage: String,
    private val cancelable: Boolean,
    private val onPositiveButtonClick: ((String) -> Unit)?,
    private val getSubNegativeButton: (() -> Unit)?
): DialogStrategy {
    override val icon: Any
        get() = R.drawable.ic_warning

    /**
     * A new Pair is built on each read; its handler uses ?.invoke, so a null onPositiveButtonClick
     * makes the press do nothing.
     */
    override val positiveNipButton: Pair<String, (String) -> Unit>?
        get() = Pair(context.getString(R.string.sucess_dialog_code)) { text ->
            onPositiveButtonClick?.invoke(text)
        }

    override val subNegativeButton: Pair<String, () -> Unit>?
        get() = Pair(context.getString(R.string.cancel_dialog_code)) {
            // Same pattern: nothing runs if getSubNegativeButton is null.
            getSubNegativeButton?.invoke()
        }


    override val isCancelable: Boolean
        get() = cancelable

}
