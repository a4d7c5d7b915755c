/*
 * Gives the same success-dialog values as CardAddedSuccessLittleDataDialog, with a different title
 * resource, but as a data class.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Because this is a data class, equals, hashCode and toString cover all four constructor values,
 * including the context and callbacks.
 */
data class CardAddedSuccessfullyDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?
): DialogStrategy {
    override val icon: Any
        get() = R.drawable.ic_success

    override val title: String
        get() = context.getString(R.string.cardaddedsuccessfully_dialog_title)

    override val isCancelable: Boolean
        get() = true

    override val cancelableAction: (() -> Unit)?
        get() = onCancelableCallback

}
