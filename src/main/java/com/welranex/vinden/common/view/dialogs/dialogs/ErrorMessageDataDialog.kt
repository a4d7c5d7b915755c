/*
 * Warning dialog whose title, message and cancelable flag all come from the caller, with one
 * positive button.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ErrorMessageDataDialog(
    private val context: Context,
    override val title: String,
    override val message: String,
    private val cancelable: Boolean,
    private val onPositiveButtonClick: (() -> Unit)? = null,
    private val onNegativeButtonClick: (() -> Unit)? = null
): DialogStrategy{
    override val positiveButton: Pair<String, () -> Unit>
        get() = Pair(context.getString(R.string.dialog_numberoftriesexceeded_close)){ onPositiveButtonClick?.invoke() }
    override val icon: Any
        get() = R.drawable.ic_warning
    override val isCancelable: Boolean
        get() = cancelable
}
