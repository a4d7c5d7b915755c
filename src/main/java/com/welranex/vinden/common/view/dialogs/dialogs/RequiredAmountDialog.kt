package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class RequiredAmountDialog(private val context: Context) :
    DialogStrategy {

    override fun getIcon(): Any? {
        return R.drawable.ic_warning
    }

    /**
     * Same title resource as RegisterDialog. Only the message resource tells the two dialogs
     * apart.
     */
    override fun getTitle(): String {
        return context.getString(R.string.required_amount_dialog_title)
    }

    override fun getMessage(): String {
        return context.getString(R.string.required_amount_dialog_message)
    }

    override fun isCancelable(): Boolean {
        return true
    }

}
