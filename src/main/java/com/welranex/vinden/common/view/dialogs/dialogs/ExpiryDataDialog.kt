/*
 * Describes an expiry prompt for the shared dialog strategy. The caller passes in the title and
 * texts, and the class adds a warning icon and two resource-labelled buttons. The positive button
 * hands a code string to an optional callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ExpiryDataDialog (
    private val context: Context,
    override val title: String,
    override val message: String,
    override val subMessage: String,
    private val cancelable: Boolean,
    private val onPositiveButtonClick: ((String) -> Unit)? = null,
    private val getSubNegativeButton: (() -> Unit)? = null,
):DialogStrategy{

    override val icon get(): Any? = R.drawable.ic_warning
    override val isCancelable get(): Boolean = cancelable
    /**
     * This getter builds a new pair on every read. Its action does nothing when
     * getSubNegativeButton is null.
     */
    override val subNegativeButton get(): Pair<String, () -> Unit> = context.getString(R.string.cancel_dialog_code) to {
        getSubNegativeButton?.invoke()
    }

    override val positiveNipButton get(): Pair<String, (String) -> Unit> {
        // The lambda forwards whatever string the dialog passes it, and is a no-op without a
        // callback.
        return context.getString(R.string.sucess_dialog_code) to { codeString ->
            onPositiveButtonClick?.invoke(codeString)
        }
    }
}
