/*
 * Describes a recharge failure dialog: close icon, title and message resolved from the context on
 * every read, and a caller-supplied cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * As a data class, equality and hashCode compare the held context and callback.
 */
data class RechargeFailDataDialog(
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)?
) :
    DialogStrategy {

    override val icon get(): Any? {
        return R.drawable.ic_close
    }

    override val title get(): String {
        return context.getString(R.string.recharge_fail_dialog_title)
    }

    override val message get(): String? {
        return context.getString(R.string.recharge_fail_dialog_message)
    }

    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }

    override val isCancelable get(): Boolean {
        return true
    }

}
