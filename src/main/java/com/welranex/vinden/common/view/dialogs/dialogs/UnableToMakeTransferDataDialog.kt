/*
 * Supplies a cancelable dialog's content through DialogStrategy, with a close icon and a title and
 * message read from string resources through the given Context.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class UnableToMakeTransferDataDialog(
    private val context : Context,
    private val onPositiveButtonClick : (() -> Unit)?,
    private val onNegativeButtonClick : (() -> Unit)?
) : DialogStrategy {
    override val icon = R.drawable.ic_close
    /**
     * Each read calls getString again, so the text is resolved from the Context at display time,
     * not fixed when the object is built.
     */
    override val title: String
        get() = context.getString(R.string.unabletomaketransfer_dialog_title)
    override val message: String
        get() = context.getString(R.string.unabletomaketransfer_dialog_message)
    override val isCancelable = true
}
