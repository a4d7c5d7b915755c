/*
 * Describes a warning dialog for insufficient funds, with its title and message read from
 * resources. It can be cancelled, and it supplies no callbacks.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class InsufficientFundsDialog (
    private val context: Context
):DialogStrategy{

    override val icon get(): Any? = R.drawable.ic_warning

    override val title get(): String? = context.getString(R.string.insufficient_funds_card_dialog_title)

    override val message get(): String? = context.getString(R.string.insufficient_funds_dialog_menssage)

    /**
     * Dismissal is allowed, but no cancel action is provided here.
     */
    override val isCancelable get(): Boolean = true

}
