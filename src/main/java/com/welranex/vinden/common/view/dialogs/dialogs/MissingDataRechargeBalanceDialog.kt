package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class MissingDataRechargeBalanceDialog(private val context: Context, private val onCancelableCallback: (() -> Unit)?) : DialogStrategy {

    override fun isCancelable(): Boolean = true

    /**
     * Returns the callback exactly as given, including null; this dialog always reports itself as
     * cancelable.
     */
    override fun getCancelableAction(): (() -> Unit)? = onCancelableCallback

    override fun getIcon(): Any = R.drawable.ic_warning

    override fun getMessage(): String = context.getString(R.string.recharge_balance_menssage)

    override fun getTitle(): String = context.getString(R.string.recharge_balance_title)
}
