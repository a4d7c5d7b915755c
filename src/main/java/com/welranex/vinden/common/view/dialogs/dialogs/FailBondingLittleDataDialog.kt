/*
 * Describes a bonding-failure error dialog with a close icon. Its message and sub-message come
 * from resources, it can always be cancelled, and cancelling runs the optional callback.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class FailBondingLittleDataDialog (
    private val context: Context,
    private val onCancelableCallback: (() -> Unit)? = null,
):DialogStrategy{

    override val icon get(): Any? = R.drawable.ic_close

    /**
     * Computed getters call context.getString on each read, so the text follows the current
     * context's resources.
     */
    override val message get(): String? = context.getString(R.string.error_title_bonding_dialog)

    override val isCancelable get(): Boolean = true

    override val subMessage get(): String?  =  context.getString(R.string.error_title_bonding_menssage_dialog)


    /**
     * The getter returns null when no callback was supplied.
     */
    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }
}
