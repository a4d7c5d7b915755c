/*
 * Supplies the title, message, close icon and two buttons for a DialogStrategy; each button pairs
 * its label with a lambda that forwards to the matching optional callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.defaults

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ErrorRetryConfirmDataDialog(
    override val title: String,
    override val message: String,
    private val okButtonText: String,
    private val cancelButtonText: String,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?
) : DialogStrategy {

    override val icon: Any = R.drawable.ic_close

    /**
     * The getter builds a new Pair on every read; with a null callback the click lambda does
     * nothing.
     */
    override val positiveButton: Pair<String, () -> Unit>
        get() = Pair(okButtonText) {
            onPositiveButtonClick?.invoke()
        }

    override val negativeButton: Pair<String, () -> Unit>
        get() = Pair(cancelButtonText) {
            onNegativeButtonClick?.invoke()
        }
}
