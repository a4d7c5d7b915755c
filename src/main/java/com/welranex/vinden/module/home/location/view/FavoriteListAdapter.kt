/*
 * Shows favorites as a RecyclerView list in which each row displays a favorite's tag. The whole
 * list is replaced through updateDataList, which also redraws every row.
 */
package com.welranex.vinden.module.home.location.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welranex.vinden.R
import com.welranex.vinden.data.model.Favorite

import javax.inject.Inject

class FavoriteListAdapter @Inject constructor(
    private val activity: LocationActivity
) : RecyclerView.Adapter<FavoriteListAdapter.FavoriteitemCellViewHolder>() {
    /**
     * The setter is private, so the list only changes through updateDataList, which always pairs
     * the change with a redraw notification.
     */
    var dataList: List<Favorite> = emptyList()
        private set

    override fun getItemCount(): Int = dataList.size

    /**
     * notifyDataSetChanged rebinds every visible row instead of animating individual changes. An
     * empty list simply shows no rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<Favorite>) {
        this.dataList = newDataList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FavoriteitemCellViewHolder, position: Int) {
        dataList[position].let { card ->
            holder.txtFavorite.text = card.tag
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteitemCellViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is passed
        // only so the row gets the right layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_location_favorite, parent, false)
        return FavoriteitemCellViewHolder(itemView, activity)
    }

    class FavoriteitemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {
        val txtFavorite: TextView = itemView.findViewById(R.id.txtFavorite)
    }
}
