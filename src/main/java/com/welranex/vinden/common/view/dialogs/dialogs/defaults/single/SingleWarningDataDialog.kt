/*
 * Describes a cancelable warning dialog with only a title, a message and the warning icon, and no
 * callbacks.
 */
package com.welranex.vinden.common.view.dialogs.dialogs.defaults.single

import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class SingleWarningDataDialog(
    override val title: String,
    override val message: String
) : DialogStrategy {
    override val isCancelable = true
    override val icon: Any = R.drawable.ic_warning
}
