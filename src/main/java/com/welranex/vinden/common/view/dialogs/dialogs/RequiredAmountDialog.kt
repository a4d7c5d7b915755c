/*
 * Describes a cancelable warning dialog whose title and message strings come from the
 * required_amount_dialog resources, looked up through the held context on each read.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Takes only a context and overrides no cancel action.
 */
class RequiredAmountDialog(private val context: Context) :
    DialogStrategy {

    override val icon get(): Any? {
        return R.drawable.ic_warning
    }

    override val title get(): String {
        return context.getString(R.string.required_amount_dialog_title)
    }

    override val message get(): String {
        return context.getString(R.string.required_amount_dialog_message)
    }

    override val isCancelable get(): Boolean {
        return true
    }

}
