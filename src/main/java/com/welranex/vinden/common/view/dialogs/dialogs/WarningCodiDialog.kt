/*
 * Describes a cancelable warning dialog with a message from the caller and a fixed title read from
 * string resources through the Context.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class WarningCodiDialog(
    private val context : Context,
    override val message: String,
    private val onCancelableCallback : ( () -> Unit )?
) : DialogStrategy {
    override val icon = R.drawable.ic_warning
    override val title: String
        get() = context.getString(R.string.attention)
    override val isCancelable = true
    /**
     * The constructor's callback, possibly null, is returned on every read.
     */
    override val cancelableAction: ( () -> Unit )?
        get() = onCancelableCallback
}
