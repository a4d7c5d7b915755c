package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class RegisterDialog(private val context: Context) :
    DialogStrategy {

    override fun getIcon(): Any? {
        return R.drawable.ic_warning
    }

    /**
     * Shares the required_amount_dialog_title resource with RequiredAmountDialog, so editing that
     * string changes both dialogs.
     */
    override fun getTitle(): String {
        return context.getString(R.string.required_amount_dialog_title)
    }

    override fun getMessage(): String {
        return context.getString(R.string.register_dialog)
    }

    override fun isCancelable(): Boolean {
        return true
    }

}
