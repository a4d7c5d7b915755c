/*
 * Supplies DialogStrategy values for a dismissible success dialog that has only an icon and a
 * resource title, and returns the caller's optional callback as the cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class CardAddedSuccessLittleDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?
): DialogStrategy {
    override val icon: Any
        get() = R.drawable.ic_success

    /**
     * Resolved through context on every read, because this is a getter.
     */
    override val title: String
        get() = context.getString(R.string.dialog_success_card_little)

    override val isCancelable: Boolean
        get() = true

    override val cancelableAction: (() -> Unit)?
        get() = onCancelableCallback

}
