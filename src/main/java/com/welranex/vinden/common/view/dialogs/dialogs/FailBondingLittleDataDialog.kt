package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Title is not overridden, so the DialogStrategy default applies. The text comes from getMessage
 * and getSubMessage.
 */
class FailBondingLittleDataDialog (
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)? = null,
):DialogStrategy{

    override fun getIcon(): Any? = R.drawable.ic_close

    override fun getMessage(): String? = context.getString(R.string.error_title_bonding_dialog)

    override fun isCancelable(): Boolean = true

    override fun getSubMessage(): String?  =  context.getString(R.string.error_title_bonding_menssage_dialog)


    /**
     * Passed through as given, so a null here means no cancel action.
     */
    override fun getCancelableAction(): (() -> Unit)? {
        return onCancelableCallback
    }
}
