/*
 * Describes a success dialog with the success icon and one positive button labelled with
 * okButtonText.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.defaults.single

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class SingleSuccessDataDialog(
    override val title: String,
    override val message: String,
    private val okButtonText: String,
    private val onPositiveButtonClick: (() -> Unit)?
) : DialogStrategy {

    override val icon: Any = R.drawable.ic_success

    /**
     * The getter builds a new Pair on every read; with a null callback the click lambda does
     * nothing.
     */
    override val positiveButton: Pair<String, () -> Unit>
        get() = Pair(okButtonText) {
            onPositiveButtonClick?.invoke()
        }
}
