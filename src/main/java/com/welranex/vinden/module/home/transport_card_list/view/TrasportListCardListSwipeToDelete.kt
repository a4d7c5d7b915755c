/*
 * Adds swipe-left-to-delete to the card list. A swipe records the row's position and opens a
 * confirm-or-cancel dialog. Confirming hands that position to the adapter, which starts the
 * unbind. Cancelling clears the position and rebinds that row so the swiped view slides back.
 * Dragging is not supported.
 */
package com.welranex.vinden.module.home.transport_card_list.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import com.welranex.vinden.R
import com.welranex.vinden.helper.DialogHelperImasd

class TrasportListCardListSwipeToDelete(
    private val adapter: TrasportCardAdapter,
    private val activity: TrasportCardActivity
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * -1 when no swipe is waiting for an answer.
     */
    private var swipedPosition = -1
    fun cancelSwipeItem() {
        if (swipedPosition != -1) {
            // The position is copied and cleared before notifying, so a repeated call does
            // nothing.
            val position = swipedPosition
            swipedPosition = -1
            adapter.notifyItemChanged(position)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // No manejamos esto
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Kept until the dialog is answered; the confirm callback reads it at that moment.
        swipedPosition = viewHolder.adapterPosition
        DialogHelperImasd.showTwoButtonDialog(
            activity, activity.getString(R.string.delete_card_dialog_title),
            activity.getString(R.string.delete_card_menssage),
            activity.getString(R.string.delete_card_dialog_confirm),
            { di, i -> adapter.invokeCallDeleteNotification(swipedPosition) },
            activity.getString(R.string.delete_card_dialog_cancelar),
            { di, i -> cancelSwipeItem() },
        )
    }
}
