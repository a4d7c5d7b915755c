/*
 * Supplies a DialogStrategy whose title and message are read from string resources, with a warning
 * icon, fixed cancelability and the caller's callback as the cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class MissingDataRechargeBalanceDialog(private val context: Context, private val onCancelableCallback: (() -> Unit)?) : DialogStrategy {

    override val isCancelable get(): Boolean = true

    /**
     * Passed through as is, so a null callback leaves the cancel action null.
     */
    override val cancelableAction get(): (() -> Unit)? = onCancelableCallback

    override val icon get(): Any = R.drawable.ic_warning

    override val message get(): String = context.getString(R.string.recharge_balance_menssage)

    override val title get(): String = context.getString(R.string.recharge_balance_title)
}
