/*
 * Describes a password-change success dialog as a DialogStrategy with a fixed success icon and a
 * title resolved from the context on each read.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class PasswordSuccessfullyDataDialog(private val context: Context, private val onCancelableCallback: (() -> Unit)?) :
    DialogStrategy {

    override val icon get(): Any? {
        return R.drawable.ic_success
    }

    override val title get(): String {
        return context.getString(R.string.change_password_success_password)
    }


    /**
     * Passes the caller's callback through unchanged; null means no cancel action.
     */
    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }

    override val isCancelable get(): Boolean {
        return true
    }

}
