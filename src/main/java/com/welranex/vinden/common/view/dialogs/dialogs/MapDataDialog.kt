/*
 * Supplies a DialogStrategy with a warning icon, a caller-given title, message and sub-message,
 * caller-chosen cancelability and a single positive button.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class MapDataDialog(private val context: Context,
                    override val title: String,
                    override val message: String,
                    override val subMessage: String,
                    private val cancelable: Boolean,
                    private val onPositiveButtonClick: (() -> Unit)?) : DialogStrategy {
    override val icon get(): Any = R.drawable.ic_warning
    override val isCancelable get(): Boolean = cancelable

    /**
     * Each read builds a new pair: the label is looked up from resources, and the action calls the
     * callback or does nothing when it is null.
     */
    override val positiveButton get(): Pair<String, () -> Unit>? {
        val message = context.getString(R.string.tv_btn_map)

        return Pair(message) {
            onPositiveButtonClick?.invoke()
        }
    }

}
