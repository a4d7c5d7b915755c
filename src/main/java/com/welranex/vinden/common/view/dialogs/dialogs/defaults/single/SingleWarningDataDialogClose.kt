/*
 * Describes a cancelable warning dialog like the plain warning one, but its cancel action is the
 * constructor callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.defaults.single

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class SingleWarningDataDialogClose(
    override val title: String,
    override val message: String,
    private val onCancelableCallback: (() -> Unit)?
) : DialogStrategy {
    override val isCancelable = true
    /**
     * Stays null when no callback is given.
     */
    override val cancelableAction: (() -> Unit)? = onCancelableCallback
    override val icon: Any = R.drawable.ic_warning
}
