/*
 * Describes a cancelable dialog that shows two string resources and a close icon. The caller's
 * optional callback is passed through as the cancel action, and every other strategy member keeps
 * its default.
 */
package com.welranex.vinden.common.view.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class FailConfigLittleDataDialog(
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)?
) : DialogStrategy {

    override val message: String
        get() = context.getString(R.string.error_title_config_dialog)

    override val icon: Any
        get() = R.drawable.ic_close

    override val subMessage: String
        get() = context.getString(R.string.error_title_config_menssage_dialog)

    override val isCancelable: Boolean
        get() = true

    /**
     * A null callback still leaves the dialog cancelable; the cancel then just dismisses.
     */
    override val cancelableAction: (() -> Unit)?
        get() = onCancelableCallback
}
