/*
 * Turns a left or right swipe on a notification row into a delete request through the adapter, and
 * can redraw the swiped row in place if the deletion is cancelled.
 */
package com.welranex.vinden.module.home.notification_list.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

class NotificationListSwipeToDelete(
    private val adapter: NotificationListAdapter
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    private var swipedPosition: Int = -1
    /**
     * notifyItemChanged rebinds the row so that the swiped-away view returns. Resetting to -1
     * first makes a repeated call do nothing.
     */
    fun cancelSwipeItem() {
        if (swipedPosition != -1) {
            val previousItem = swipedPosition
            swipedPosition = -1
            adapter.notifyItemChanged(previousItem)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * The position is kept so cancelSwipeItem can restore this row later.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swipedPosition = viewHolder.adapterPosition
        val position = swipedPosition
        adapter.invokeCallDeleteNotification(position)
    }
}
