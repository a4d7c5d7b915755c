/*
 * Lists TripPattern items as compact time rows: start and end times in 12-hour form, each after a
 * label from string resources, and the total duration in whole minutes. The data flow matches the
 * suggested-routes adapter. updateDataList swaps the list and rebinds every row, and tapping a row
 * sends that trip to RouteTraceActivity through openRouteTrace. Binding only sets text and a click
 * listener, so no per-row views are built.
 */
package com.welranex.vinden.module.home.journey_setup_view.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.route_trace.RouteTraceActivity
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class journeySetupViewAdapterTime @Inject constructor(

    private val activity: journeySetupViewActivity

) : RecyclerView.Adapter<journeySetupViewAdapterTime.JourneySetupitemCellViewHolder>() {
    /**
     * Empty until updateDataList replaces it.
     */
    private var dataList = listOf<TripPattern>()

    override fun getItemCount(): Int = dataList.size


    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<TripPattern>) {
        dataList = newDataList
        // Rebinds all rows; nothing is diffed.
        notifyDataSetChanged() // Notificar al adaptador sobre los datos actualizados
    }
    data class IconBlock(
        val icon_foot: Boolean,
        val icon_next: Boolean,
        val icon_logo_bus: Boolean,
        val number_bus: String,
        val color: String
    )

    override fun onBindViewHolder(holder: JourneySetupitemCellViewHolder, position: Int) {
        /**
         * The labels come from the activity's resources. A trip from 8:05 to 20:47 shows the start
         * label, "08:05 a.m. /", the end label and "08:47 p.m.".
         */
        holder.txtHourStartEnd.text =  "${activity.getString(R.string.routeTrace_activity_start)} ${holder.formatToHourMinute(dataList[position].aimedStartTime)} / ${activity.getString(R.string.routeTrace_activity_end)} ${holder.formatToHourMinute(dataList[position].aimedEndTime)}"
        /**
         * Whole minutes only, with no hours, so 4500 seconds is shown as "75 MIN".
         */
        holder.txtMinute.text = holder.formatDurationToMinutesOnly(dataList[position].duration)
        holder.lv_item.setOnClickListener { view -> openRouteTrace(this, position, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneySetupitemCellViewHolder {
        // The row uses the item_time_apox_routes layout and is not attached to the parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_time_apox_routes, parent, false)
        return JourneySetupitemCellViewHolder(view, activity)
    }

    /**
     * Caches the three views that binding touches.
     */
    class JourneySetupitemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {


        val txtHourStartEnd = itemView!!.findViewById<TextView>(R.id.txtHourStartEnd)
        val txtMinute = itemView!!.findViewById<TextView>(R.id.txtMinute)
        val lv_item = itemView!!.findViewById<LinearLayout>(R.id.lv_item)


        /**
         * Below 60 seconds it returns "< 1 MIN"; otherwise seconds are truncated, so 119 gives "1
         * MIN".
         */
        fun formatDurationToMinutesOnly(seconds: Int): String {
            if (seconds < 60){
                return "< 1 MIN"
            }
            val minutes = seconds / 60
            return "$minutes MIN"
        }


        /**
         * 7200 seconds gives "2 h", and 3660 gives "1 h 1 min".
         */
        fun formatDurationToHoursMinutes(seconds: Int): String {
            val hours = seconds / 3600
            val minutes = (seconds % 3600) / 60
            return when {
                hours > 0 && minutes > 0 -> "$hours h $minutes min"
                hours > 0 -> "$hours h"
                minutes > 0 -> "$minutes min"
                else -> "< 1 min"
            }
        }

        fun formatToHourMinute(dateString: String): String {
            // Parsear la cadena en un objeto ZonedDateTime
            val parser = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val zonedDateTime = ZonedDateTime.parse(dateString, parser)

            // Crear un formateador para "hh:mm a"
            val formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)

            var fecha: String  = zonedDateTime.format(formatter)


            // Lowercasing comes first so that "am" and "pm" match: "08:05 PM" becomes "08:05 pm"
            // and then "08:05 p.m.".
            fecha = fecha.lowercase()
            fecha = fecha.replace("am","a.m.")
            fecha = fecha.replace("pm","p.m.")

            return fecha
        }
    }

    companion object {
        /**
         * Reads the adapter's private activity and dataList, puts the trip at pos into the intent
         * under ParameterKey.TRIP, and starts RouteTraceActivity.
         */
        fun openRouteTrace(
            vh: journeySetupViewAdapterTime,
            pos: Int,
            goo: View
        ){
            val intent = Intent(vh.activity, RouteTraceActivity::class.java)
            IntentParameterHelper.putParameter(intent,ParameterKey.TRIP,vh.dataList[pos])
            intent.putExtra("key", "valor")
            vh.activity.startActivity(intent)

        }
    }

}
