/*
 * Supplies DialogStrategy values for a dismissible success dialog titled from a card-deletion
 * string resource, and returns the caller's optional callback as the cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class CardDeleteSuccessLittleDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?
): DialogStrategy {
    override val icon: Any
        get() = R.drawable.ic_success

    override val title: String
        get() = context.getString(R.string.dialog_success__delete_card_little)

    /**
     * Always true, so a null onCancelableCallback still gives a cancelable dialog, just one with a
     * null cancel action.
     */
    override val isCancelable: Boolean
        get() = true

    override val cancelableAction: (() -> Unit)?
        get() = onCancelableCallback

}
