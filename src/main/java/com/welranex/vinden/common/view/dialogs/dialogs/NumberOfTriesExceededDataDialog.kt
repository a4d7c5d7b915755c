/*
 * Describes a warning dialog through DialogStrategy, with an icon, a title and a message from
 * string resources and one positive button. Each getter runs again on every access, so each read
 * calls getString on the held context.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class NumberOfTriesExceededDataDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?
) : DialogStrategy {

    override val icon get(): Any = R.drawable.ic_warning

    override val title get(): String = context.getString(R.string.dialog_numberoftriesexceeded_title)

    override val message get(): String = context.getString(R.string.dialog_numberoftriesexceeded_message)

    /**
     * The label is paired with a wrapper lambda, so a null callback still gives a button whose
     * click does nothing.
     */
    override val positiveButton get(): Pair<String, () -> Unit> =
        context.getString(R.string.dialog_numberoftriesexceeded_close) to { onPositiveButtonClick?.invoke() }

}
