/*
 * Describes a cancelable success dialog through DialogStrategy: the title comes from a string
 * resource read through the given Context, the icon is a success drawable, and cancelling is
 * routed to the caller's callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class AccountComplementSuccessfullyDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?,
) : DialogStrategy{

    /**
     * A getter rather than a stored value, so the string resource is looked up again on every
     * read.
     */
    override val title: String get() = context.getString(R.string.account_changed_successfully_title)
    override val icon: Any get() = R.drawable.ic_success
    override val isCancelable: Boolean get() = true
    /**
     * Hands back the constructor's callback unchanged, so it is null whenever the caller passed
     * null.
     */
    override val cancelableAction: (() -> Unit)? get() = onCancelableCallback

}
