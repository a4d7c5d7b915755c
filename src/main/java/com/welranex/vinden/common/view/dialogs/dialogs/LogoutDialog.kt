package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class LogoutDialog (
    private val context: Context,
    private val message: String,
    private val onCancelableCallback: (() -> Unit)? = null,
):DialogStrategy{

    override fun getIcon(): Any? = R.drawable.ic_warning

    override fun getTitle(): String? = context.getString(R.string.presenter_dialog_default_title)

    override fun getMessage(): String? = message

    override fun isCancelable(): Boolean = true

    /**
     * Returned as given, so it may be null.
     */
    override fun getCancelableAction(): (() -> Unit)? {
        return onCancelableCallback
    }
}
