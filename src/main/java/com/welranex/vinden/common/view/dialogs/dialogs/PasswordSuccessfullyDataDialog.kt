package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Always cancelable. The title is read from the context on every call, not cached.
 */
class PasswordSuccessfullyDataDialog(private val context: Context, private val onCancelableCallback: (() -> Unit)?) :
    DialogStrategy {

    override fun getIcon(): Any? {
        return R.drawable.ic_success
    }

    override fun getTitle(): String {
        return context.getString(R.string.change_password_success_password)
    }


    /**
     * Returns the constructor callback as given, null included.
     */
    override fun getCancelableAction(): (() -> Unit)? {
        return onCancelableCallback
    }

    override fun isCancelable(): Boolean {
        return true
    }

}
