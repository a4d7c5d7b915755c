/*
 * Describes a cancelable error dialog with the close icon, whose cancel action is the callback
 * passed in.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.defaults.single

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class SingleErrorDataDialog(
    override val title: String,
    override val message: String,
    private val onCancelableCallback: (() -> Unit)?
) : DialogStrategy {
    override val isCancelable = true
    /**
     * Stays null when no callback is given.
     */
    override val cancelableAction: (() -> Unit)? = onCancelableCallback
    override val icon: Any = R.drawable.ic_close
}
