/*
 * Describes a cancelable warning dialog whose title and message are read from the context, using
 * the register_dialog string as its message.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class RegisterDialog(private val context: Context) :
    DialogStrategy {

    override val icon get(): Any? {
        return R.drawable.ic_warning
    }

    /**
     * Shares its title resource with RequiredAmountDialog; only the message differs.
     */
    override val title get(): String {
        return context.getString(R.string.required_amount_dialog_title)
    }

    override val message get(): String {
        return context.getString(R.string.register_dialog)
    }

    override val isCancelable get(): Boolean {
        return true
    }

}
