/*
 * Error dialog built from a title, message and cancelable flag given by the caller, shown with the
 * close icon. It declares no buttons or cancel action of its own.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class ErrorSaveImageDataDialog(
    private val context: Context,
    override val title: String,
    override val message: String,
    private val cancelable: Boolean
): DialogStrategy{
    override val icon: Any
        get() = R.drawable.ic_close
    override val isCancelable: Boolean
        get() = cancelable
}
