/*
 * Turns a CodeStatus into dialog content: its status code picks the title and icon, and its
 * message is shown unchanged. Title and icon are getters, so each read checks the status again.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy
import com.welranex.vinden.helper.CodeStatus

class DialogEvent(
    private val context: Context,
    private val codeStatus: CodeStatus,
    private val onCancelableCallback : (() -> Unit)? = null
) : DialogStrategy {

    override val title: String
        get() = when (codeStatus.status) {
            // Any status other than SUCCESS, WARNING or ERROR falls through to the success title.
            HttpCodeApi.SUCCESS.code -> context.getString(R.string.title_dialog_sucess)
            HttpCodeApi.WARNING.code -> context.getString(R.string.title_dialog_warn)
            HttpCodeApi.ERROR.code -> context.getString(R.string.title_dialog_error)
            else -> context.getString(R.string.title_dialog_sucess)
        }

    override val message: String
        get() = codeStatus.message
    override val icon: Any
        get() = when (codeStatus.status) {
            // Unknown statuses likewise get the success icon, so the icon always matches the
            // title.
            HttpCodeApi.SUCCESS.code -> R.drawable.ic_success
            HttpCodeApi.WARNING.code -> R.drawable.ic_warning
            HttpCodeApi.ERROR.code -> R.drawable.ic_close
            else -> R.drawable.ic_success
        }

    override val isCancelable = true
    override val cancelableAction = onCancelableCallback
}
