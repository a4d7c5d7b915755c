/*
 * Describes a cancelable warning dialog with a warning icon, where the caller supplies the title
 * and message directly and the caller's callback becomes the cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class WarnigDialogPoint(
    private val context : Context,
    override val title: String,
    override val message: String,
    private val onCancelableCallback : ( () -> Unit )?
) : DialogStrategy {
    override val icon = R.drawable.ic_warning
    override val isCancelable = true
    override val cancelableAction: ( () -> Unit )?
        get() = onCancelableCallback

}
