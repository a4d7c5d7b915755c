package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * As a data class, equality compares the context and the callback. Lambdas compare by reference.
 */
data class IncorrectNipDataDialog(
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)? = null,

    ) : DialogStrategy {

    override fun getIcon(): Any? = R.drawable.ic_warning

    override fun getTitle(): String? = context.getString(R.string.incorrectnip_dialog_title)

    override fun getMessage(): String? = context.getString(R.string.dialog_wrongcode_message)

    override fun isCancelable(): Boolean = true

    /**
     * Null is allowed and is returned unchanged.
     */
    override fun getCancelableAction(): (() -> Unit)? {
        return onCancelableCallback
    }
}
