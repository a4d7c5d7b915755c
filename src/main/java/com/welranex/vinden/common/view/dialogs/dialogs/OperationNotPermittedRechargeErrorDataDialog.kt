/*
 * Describes an error dialog through DialogStrategy, with a close icon and a title and message read
 * from string resources on every access.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class OperationNotPermittedRechargeErrorDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?
) : DialogStrategy {

    override val icon get(): Any = R.drawable.ic_close

    override val title get(): String = context.getString(R.string.notpermittedrechargeerror_title)

    override val message get(): String = context.getString(R.string.notpermittedrechargeerror_message)

    /**
     * Overrides the cancelable flag to true; this class overrides no button property, so it adds
     * none of its own.
     */
    override val isCancelable get(): Boolean = true

}
