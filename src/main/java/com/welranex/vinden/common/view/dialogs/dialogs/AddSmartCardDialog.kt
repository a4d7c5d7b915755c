/*
 * Describes a warning dialog through DialogStrategy, with a title, a message and a confirm button
 * whose labels come from string resources read through the given Context. Pressing confirm runs
 * the caller's optional positive callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

data class AddSmartCardDialog(
    private val context: Context,
    private val onPositiveButtonClick: (()  -> Unit)?,
    private val onNegativeButtonClick: (() -> Unit)?,

    ) : DialogStrategy {

    override val title: String get() = context.getString(R.string.add_smart_card_dialog_title)
    override val icon: Any get() = R.drawable.ic_warning
    /**
     * Read through the Context on every access, like the title.
     */
    override val message: String get() = context.getString(R.string.add_smart_card_dialog_menssage)
    /**
     * Pairs the confirm label with a lambda that calls the callback only when it is non-null, so a
     * null callback gives a button that does nothing on click.
     */
    override val positiveButton: Pair<String, () -> Unit> get() = context.getString(R.string.add_smart_card_dialog_confirm) to {
        onPositiveButtonClick?.invoke()
    }

}
