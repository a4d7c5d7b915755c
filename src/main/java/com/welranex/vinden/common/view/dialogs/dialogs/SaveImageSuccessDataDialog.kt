/*
 * Describes a cancelable success dialog shown with the success icon and the paymentcodi_success
 * title, resolving that title from the held context whenever it is read.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class SaveImageSuccessDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?
) : DialogStrategy {

    override val icon get(): Any? {
        return R.drawable.ic_success
    }

    override val title get(): String {
        return context.getString(R.string.paymentcodi_success)
    }


    /**
     * Hands back the last constructor callback unchanged; null means no cancel action.
     */
    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }

    override val isCancelable get(): Boolean {
        return true
    }

}
