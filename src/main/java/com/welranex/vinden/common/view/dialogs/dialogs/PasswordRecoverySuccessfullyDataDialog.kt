/*
 * Describes a success dialog through DialogStrategy, with an icon and a title from resources, no
 * message or buttons of its own, a cancelable flag and a cancel action supplied by the caller.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class PasswordRecoverySuccessfullyDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val onCancelableCallback: (() -> Unit)?

) : DialogStrategy {
    override val icon get(): Any = R.drawable.ic_success

    override val title get(): String = context.getString(R.string.recovery_email_sent)

    override val isCancelable get(): Boolean = true

    /**
     * Returns the constructor callback unchanged, so it may be null.
     */
    override val cancelableAction get(): (() -> Unit)? = onCancelableCallback

}
