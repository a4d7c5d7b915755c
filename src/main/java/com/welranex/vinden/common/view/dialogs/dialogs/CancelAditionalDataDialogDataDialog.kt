/*
 * Supplies DialogStrategy values for a dismissible warning dialog whose title and message come
 * from string resources, and returns the caller's optional callback unchanged as the cancel
 * action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class CancelAditionalDataDialogDataDialog(
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)?
): DialogStrategy {
    override val icon: Any
        get() = R.drawable.ic_warning

    /**
     * This is a getter, so the string is resolved through context on each read instead of being
     * stored.
     */
    override val title: String
        get() = context.getString(R.string.modal_cancel_aditional_info_title)

    override val message: String
        get() = context.getString(R.string.modal_cancel_aditional_info_message)


    override val isCancelable: Boolean
        get() = true

    override val cancelableAction: (() -> Unit)?
        get() = onCancelableCallback

}
