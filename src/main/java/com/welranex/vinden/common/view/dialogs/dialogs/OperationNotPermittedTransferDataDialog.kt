/*
 * Describes an error dialog through DialogStrategy, with a close icon and a title and message from
 * string resources, each read again whenever the getter runs.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class OperationNotPermittedTransferDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?
) : DialogStrategy {

    override val icon get(): Any = R.drawable.ic_close

    override val title get(): String = context.getString(R.string.operationnotpermittedtransfer_title)

    override val message get(): String = context.getString(R.string.operationnotpermittedtransfer_message)

    /**
     * Set to true; no button property is overridden here, so this class defines no buttons.
     */
    override val isCancelable get(): Boolean = true

}
