/*
 * Supplies a DialogStrategy for a registration notice: the title and message are read from
 * resources, the email is inserted into the message, the message is flagged as HTML, and one
 * positive button forwards to the caller's callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * As a data class, equality and hashCode cover all four constructor values, including the Context
 * and both callbacks.
 */
data class NotificationRegisterDialog(
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,
    private val email: String
) : DialogStrategy {

    override val icon get(): Any {
        return R.drawable.ic_warning
    }

    /**
     * The email fills the resource's format placeholder using the default locale, and the string
     * is rebuilt on every read.
     */
    override val message get(): String =
        String.format(context.getString(R.string.register_dialog_phone_message), email)

    override val title get(): String {
        return context.getString(R.string.register_dialog_phone_title)
    }

    override val isMessageFromHTML get(): Boolean = true

    override val isCancelable get(): Boolean = true

    override val positiveButton get(): Pair<String, () -> Unit>? {
        val message = context.getString(R.string.dialog_numberoftriesexceeded_close)

        return Pair(message) {
            onPositiveButtonClick?.invoke()
        }
    }
}
