/*
 * Describes a cancelable warning dialog with a warning icon and a title and message that the
 * caller supplies.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * Because this is a data class, equals and hashCode compare all five constructor values, including
 * the Context and the callback references.
 */
data class WarningDialogDataDialog(
    private val context : Context,
    override val title: String,
    override val message: String,
    private val onPositiveButtonClick : (() -> Unit)?,
    private val onNegativeButtonClick : (() -> Unit)?
) : DialogStrategy {
    override val icon = R.drawable.ic_warning
    override val isCancelable = true
}
