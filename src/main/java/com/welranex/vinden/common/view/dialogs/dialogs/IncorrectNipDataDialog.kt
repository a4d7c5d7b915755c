/*
 * Describes a warning dialog for a wrong code, with a title and message from resources. It is
 * always cancellable and exposes an optional cancel callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

/**
 * As a data class, its equality and hashCode compare the context and the callback instance.
 */
data class IncorrectNipDataDialog(
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)? = null,

    ) : DialogStrategy {

    override val icon get(): Any? = R.drawable.ic_warning

    override val title get(): String? = context.getString(R.string.incorrectnip_dialog_title)

    override val message get(): String? = context.getString(R.string.dialog_wrongcode_message)

    override val isCancelable get(): Boolean = true

    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }
}
