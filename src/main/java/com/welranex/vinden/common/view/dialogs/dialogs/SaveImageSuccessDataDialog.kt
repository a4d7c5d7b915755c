package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Always cancelable. getCancelableAction returns the cancel callback as given, which may be null.
 */
class SaveImageSuccessDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?
) : DialogStrategy {

    override fun getIcon(): Any? {
        return R.drawable.ic_success
    }

    /**
     * The title comes from the paymentcodi_success resource, so text changes there also appear
     * here.
     */
    override fun getTitle(): String {
        return context.getString(R.string.paymentcodi_success)
    }


    override fun getCancelableAction(): (() -> Unit)? {
        return onCancelableCallback
    }

    override fun isCancelable(): Boolean {
        return true
    }

}
