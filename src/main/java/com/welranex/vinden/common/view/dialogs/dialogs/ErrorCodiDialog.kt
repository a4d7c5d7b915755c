/*
 * Fixed error dialog: the title and message come from default string resources, and the icon is
 * the close icon. It can always be dismissed and runs the optional callback passed to the
 * constructor.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ErrorCodiDialog(
    private val context: Context,
    private val onCancelableCallback : (() -> Unit)? = null
) : DialogStrategy{

    override val title: String
        get() = context.getString(R.string.presenter_dialog_default_title)
    override val message: String
        get() = context.getString(R.string.presenter_dialog_default_message)
    override val icon: Any
        get() = R.drawable.ic_close
    override val isCancelable = true
    override val cancelableAction = onCancelableCallback
}
