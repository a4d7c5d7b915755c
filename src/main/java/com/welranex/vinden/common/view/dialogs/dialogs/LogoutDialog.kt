/*
 * Describes a logout warning dialog. The caller supplies the message, the title is a default
 * string resource, and cancelling runs the optional callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class LogoutDialog (
    private val context: Context,
    override val message: String,
    private val onCancelableCallback: (() -> Unit)? = null,
):DialogStrategy{

    override val icon get(): Any? = R.drawable.ic_warning

    /**
     * This reuses a generic default dialog title rather than a logout-specific one.
     */
    override val title get(): String? = context.getString(R.string.presenter_dialog_default_title)
    override val isCancelable get(): Boolean = true

    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }
}
