package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class MapDataDialog(private val context: Context,
                    private val title: String,
                    private val message: String,
                    private val subMessage: String,
                    private val cancelable: Boolean,
                    private val onPositiveButtonClick: (() -> Unit)?) : DialogStrategy {
    override fun getIcon(): Any = R.drawable.ic_warning

    override fun getTitle(): String = title

    override fun getMessage(): String = message

    override fun getSubMessage(): String = subMessage

    override fun isCancelable(): Boolean = cancelable

    override fun getPositiveButton(): Pair<String, (() -> Unit)?>? {
        val message = context.getString(R.string.tv_btn_map)

        // The pair is built even when onPositiveButtonClick is null, so the button is still
        // offered and a tap simply runs no callback.
        return Pair(message) {
            onPositiveButtonClick?.invoke()
        }
    }

}
