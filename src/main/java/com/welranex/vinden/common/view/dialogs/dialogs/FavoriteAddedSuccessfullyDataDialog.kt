/*
 * Describes a success dialog confirming a saved location. It shows a success icon and a resource
 * title, and it can be cancelled. Only onCancelableCallback reaches the dialog, through
 * cancelableAction.
 */
package com.welranex.vinden.common.view.dialogs.dialogs

import android.content.Context
import com.welranex.vinden.R
import com.welranex.vinden.common.view.dialogs.base.DialogStrategy

class FavoriteAddedSuccessfullyDataDialog (
    private val context: Context,
    private val onPositiveButtonClick: (() -> Unit)? = null,
    private val onNegativeButtonClick: (() -> Unit)? = null,
    private val onCancelableCallback: (() -> Unit)? = null,
):DialogStrategy{

    override val icon get(): Any? = R.drawable.ic_success

    /**
     * The title is looked up from resources on each read rather than stored.
     */
    override val title get(): String? =  context.getString(R.string.activity_location_saved_success)

    override val isCancelable get(): Boolean = true

    override val cancelableAction get(): (() -> Unit)? {
        return onCancelableCallback
    }
}
