/*
 * Describes a cancelable success dialog through DialogStrategy, with a title from a string
 * resource, a success drawable as icon, and cancellation handed to the caller's callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class AccountRegisteredSuccessfullyDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?,
) : DialogStrategy{

    /**
     * Resolved through the Context on each read, not cached at construction.
     */
    override val title: String get() = context.getString(R.string.accountregisteredsuccessfully_title)
    /**
     * The property is typed Any; here it carries a drawable resource id, which is an Int.
     */
    override val icon: Any get() = R.drawable.ic_success
    override val isCancelable: Boolean get() = true
    override val cancelableAction: (() -> Unit)? get() = onCancelableCallback

}
