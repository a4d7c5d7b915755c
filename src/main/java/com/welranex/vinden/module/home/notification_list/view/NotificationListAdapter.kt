/*
 * Shows a user's notifications in a RecyclerView, one item_notification row per
 * NotificationByUserDTO, styled by its read flag and showing its date and time in the chosen
 * language. Row taps and deletions go to the presenter. invokeCallDeleteNotification records the
 * row's position and asks for deletion by id, and removeItemAdapter later drops the recorded row
 * from the list. `language` must be set before the first holder is created, because each holder
 * keeps its own copy.
 */
package com.welranex.vinden.module.home.notification_list.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welranex.vinden.R
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.module.home.notification_list.NotificationListContract
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO

import javax.inject.Inject

import androidx.core.content.ContextCompat

class NotificationListAdapter @Inject constructor(
    private val activity: NotificationListActivity,
    private val presenter: NotificationListContract.Presenter,
) : RecyclerView.Adapter<NotificationListAdapter.NotificationitemCellViewHolder>() {

    /**
     * Reading this in onCreateViewHolder before it is assigned throws
     * UninitializedPropertyAccessException. Holders copy it when they are built, so a later change
     * reaches only holders created afterwards.
     */
    lateinit var language: String
    /**
     * Only updateDataList and removeItemAdapter replace this list. getItemCount and binding read
     * whatever it holds at that moment.
     */
    var dataList: List<NotificationByUserDTO> = emptyList()
        private set
    /**
     * -1 means no deletion has been requested. Otherwise it holds the index last passed to
     * invokeCallDeleteNotification.
     */
    private var currentPositionDeleted: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemAdapter(positon: Int = currentPositionDeleted) {
        if (positon != -1) {
            // dataList is a read-only List, so the row is removed from a mutable copy and the
            // reference is then swapped.
            val mutableList = dataList.toMutableList()
            mutableList.removeAt(positon)
            dataList = mutableList
            notifyItemRemoved(positon)
            // The full refresh rebinds every row, so click listeners, which capture their position
            // at bind time, pick up the shifted indices.
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up its views once. Its date and time fields are scratch outputs that formatDate fills
     * and onBindViewHolder then reads.
     */
    class NotificationitemCellViewHolder(
        var language: String,
        itemView: View,
        val activity: Activity
    ) : RecyclerView.ViewHolder(itemView) {
        val linear_active: LinearLayout = itemView.findViewById(R.id.linear_active)
        val cv_notification: LinearLayout = itemView.findViewById(R.id.cv_notification)
        val liner_border: LinearLayout = itemView.findViewById(R.id.liner_border)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title_noti)
        val tvMessage: TextView = itemView.findViewById(R.id.tv_message_noti)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date_noti)
        val tvTimeNoti: TextView = itemView.findViewById(R.id.tv_time_noti)
        var date: String = ""
        var time: String = ""

        /**
         * onBindViewHolder passes the read flag. false shows the indicator and blue card and hides
         * the border. true gives a white background and shows the border. Both branches set all
         * three views because recycled holders would otherwise keep the previous row's look.
         */
        fun activeCard(activo: Boolean){
            when(activo){

                false ->{
                    linear_active.visibility = View.VISIBLE
                    cv_notification.background = ContextCompat.getDrawable(activity, R.drawable.shape_card_blue)
                    liner_border.visibility = View.GONE
                }
                else ->{
                    linear_active.visibility = View.GONE
                    cv_notification.setBackgroundColor(
                        ContextCompat.getColor(itemView.context, R.color.backgroundWhite)
                    )
                    liner_border.visibility = View.VISIBLE
                }
            }
        }

        fun formatDate(dateOrigin: String) {
            // Only the exact value "en" selects the English date pattern. Any other value,
            // including "EN", uses the other pattern.
            date = if (language == "en") {
                convertDateFormat(
                    dateOrigin,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                    DateFormat.EEEE_d_MMMM_yyyy_en,
                    DateRangePickerComponent.TIME_ZONE,
                    language
                ).capitalizeFirstLetter()
            } else {
                convertDateFormat(
                    dateOrigin,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                    DateFormat.EEEE_d_MMMM_yyyy,
                    DateRangePickerComponent.TIME_ZONE,
                    language
                ).capitalizeFirstLetter()
            }

            // The time pattern is the same for every language. Only the language passed to the
            // converter differs.
            time = convertDateFormat(
                dateOrigin,
                DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                DateFormat.HH_MM_A,
                DateRangePickerComponent.TIME_ZONE,
                language
            ).capitalizeFirstLetter()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<NotificationByUserDTO>) {
        // The caller's list is stored as given, not copied, and every row is then redrawn.
        this.dataList = newDataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * An out-of-range position throws IndexOutOfBoundsException. The row stays visible until
     * removeItemAdapter runs.
     */
    fun invokeCallDeleteNotification(position: Int) {
        val notificationId = dataList[position].idNotification
        currentPositionDeleted = position
        presenter.deleteNotification(notificationId)
    }

    /**
     * Each bind sets title, message, card style, date and time again, so no value from a recycled
     * holder's earlier item survives.
     */
    override fun onBindViewHolder(holder: NotificationitemCellViewHolder, position: Int) {
        holder.tvTitle.text = dataList[position].title
        holder.tvMessage.text = dataList[position].menssage
        holder.activeCard(dataList[position].read)

        holder.formatDate(dataList[position].dateNotification)
        holder.tvDate.text = holder.date
        holder.tvTimeNoti.text = holder.time

        // The position is captured at bind time, but the item is looked up in dataList when the
        // click happens.
        holder.cv_notification.setOnClickListener {
            val data = dataList[position]
            presenter.goNotification(data)
        }

    }

    /**
     * The holder receives `language` here, so it must already be initialised.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationitemCellViewHolder {
        return NotificationitemCellViewHolder(
            language,
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false),
            activity
        )
    }

}
