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
    override fun getIcon(): Any = R.drawable.ic_success

    override fun getTitle(): String = context.getString(R.string.recovery_email_sent)

    override fun isCancelable(): Boolean = true

    /**
     * Returns the constructor callback unchanged, so when it is null no cancel action is supplied,
     * even though isCancelable returns true.
     */
    override fun getCancelableAction(): (() -> Unit)? = onCancelableCallback

}
