/*
 * Describes a cancelable success dialog with a success icon and a title from string resources, and
 * hands the caller's callback on as its cancel action.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class UserUpdateSuccessfullyDataDialog(
    private val context : Context,
    private val onCancelableCallback : ( () -> Unit )?
) : DialogStrategy {
    override val icon = R.drawable.ic_success
    override val title: String
        get() = context.getString(R.string.update_info_success)
    override val isCancelable = true
    /**
     * Returns the constructor's callback as passed, which may be null.
     */
    override val cancelableAction: ( () -> Unit )?
        get() = onCancelableCallback
}
