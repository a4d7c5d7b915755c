/*
 * Describes a recharge warning dialog whose message text and cancelability come from the caller,
 * while its warning icon and recharge title are fixed.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class RechargeErrorDataDialog(
    private val context: Context,
    override val message: String,
    private val cancelable: Boolean
) : DialogStrategy {
    override val icon get(): Any? {
        return R.drawable.ic_warning
    }

    override val title get(): String {
        return context.getString(R.string.recharge_balance_title)
    }

    /**
     * Reports the constructor flag unchanged.
     */
    override val isCancelable get(): Boolean {
        return cancelable
    }
}
