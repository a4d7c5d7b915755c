/*
 * Turns a list of TripPattern items into suggested-route rows. Each row shows the start and end
 * times, the total duration, a start line with a place name, the total walking time, and a row of
 * chips with one chip per walking or bus leg. updateDataList replaces the list and redraws every
 * row. onBindViewHolder first builds IconBlock values from the legs and then inflates one chip
 * view for each block. Tapping a row calls openRouteTrace, which reads the adapter's activity and
 * dataList to start RouteTraceActivity with that trip.
 */
package com.welranex.vinden.module.home.journey_setup_view.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.module.home.route_trace.RouteTraceActivity
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.google.android.flexbox.FlexboxLayout
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class journeySetupViewAdapter @Inject constructor(

    private val activity: journeySetupViewActivity

) : RecyclerView.Adapter<journeySetupViewAdapter.JourneySetupitemCellViewHolder>() {
    /**
     * Empty until updateDataList is called; the list is replaced as a whole and never changed in
     * place.
     */
    private var dataList = listOf<TripPattern>()

    override fun getItemCount(): Int = dataList.size


    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<TripPattern>) {
        // notifyDataSetChanged rebinds every visible row, with no diffing between the old and new
        // lists.
        dataList = newDataList
        notifyDataSetChanged() // Notificar al adaptador sobre los datos actualizados
    }
    /**
     * One chip in the flexbox. The flags choose which icons stay visible, an empty number_bus
     * hides the bus card, and color is "#" plus the line colour, for Color.parseColor.
     */
    data class IconBlock(
        val icon_foot: Boolean,
        val icon_next: Boolean,
        val icon_logo_bus: Boolean,
        val number_bus: String,
        val color: String
    )

    override fun onBindViewHolder(holder: JourneySetupitemCellViewHolder, position: Int) {
        /**
         * Both ends go through formatToHourMinute, so a trip from 8:05 to 8:47 shows "08:05 -
         * 08:47".
         */
        holder.txtHourStartEnd.text =  "${holder.formatToHourMinute(dataList[position].aimedStartTime)} - ${holder.formatToHourMinute(dataList[position].aimedEndTime)}"
        holder.txtMinute.text = holder.formatDurationToHoursMinutes(dataList[position].duration)
        val iconBlocks = mutableListOf<IconBlock>()
        var startPoint = ""
        /**
         * A 1-based leg counter, compared with the leg count so that no arrow follows the last
         * leg.
         */
        var count=1
        /**
         * Only walking legs add to this total.
         */
        var totalDurationSeconds = 0
        for (it in dataList[position].legs) {

            val legsSize = dataList[position] .legs.size

            // Only the first leg can set startPoint, and it uses that leg's destination name; `!!`
            // throws if toPlace is null.
            if (count == 1 && !it.toPlace!!.name.isNullOrEmpty()) {
                startPoint = it.toPlace!!.name!!
            }

            // Legs whose mode is neither "foot" nor "bus" add no chip and no duration.
            if(it.mode == "foot") {
                // Agrega un bloque con icon_foot en true
                iconBlocks.add(
                    IconBlock(
                        icon_foot = true,
                        icon_next = false,
                        icon_logo_bus = false,
                        number_bus = "",
                        color = ""
                    )
                )

                // Adds an arrow between legs. For the legs foot, bus, foot this gives foot, arrow,
                // bus, arrow, foot, which is five blocks.
                if (count != legsSize) {
                    // Agrega un bloque con icon_next en true
                    iconBlocks.add(
                        IconBlock(
                            icon_foot = false,
                            icon_next = true,
                            icon_logo_bus = false,
                            number_bus = "",
                            color = ""
                        )
                    )

                }

                totalDurationSeconds += it.duration
            }else if(it.mode == "bus"){

                // `!!` throws if a bus leg has no line; the public code becomes the chip text.
                iconBlocks.add(
                    IconBlock(
                        icon_foot = false,
                        icon_next = false,
                        icon_logo_bus = true,
                        number_bus = it.line!!.publicCode,
                        color =  "#" + it.line!!.presentation.colour
                    )
                )
                if (count != legsSize) {
                    // Agrega un bloque con icon_next en true
                    iconBlocks.add(
                        IconBlock(
                            icon_foot = false,
                            icon_next = true,
                            icon_logo_bus = false,
                            number_bus = "",
                            color = ""
                        )
                    )

                }

            }

            count++

        }

        /**
         * The row is reset to VISIBLE in the other branch because a recycled holder may have been
         * hidden by an earlier bind.
         */
        if(startPoint.isEmpty())
            holder.txtAddress.remove()
        else
            holder.txtAddress.visibility = View.VISIBLE

        /**
         * The text is set even when the view is hidden, and it uses the expected start time rather
         * than the aimed one.
         */
        holder.txtAddress.text =  "Alas ${holder.formatToHourMinute( dataList[position].expectedStartTime)} desde $startPoint"
        /**
         * For example, 750 seconds of walking is shown as "12 min".
         */
        holder.txtAllFoot.text = holder.formatDurationToHoursMinutes(totalDurationSeconds)
        /**
         * Clears the chips left by the last bind; without this a recycled row would pile up icons.
         */
        holder.flexbox.removeAllViews()

        for (block in iconBlocks) {

            val inflater = LayoutInflater.from(holder.itemView.context)
            // Passing false lets the chip take its layout params from the flexbox without
            // attaching it yet; it is added at the end of the loop.
            val itemView = inflater.inflate(R.layout.item_route_trace, holder.flexbox, false)


            val iconFoot = itemView.findViewById<ImageView>(R.id.icon_foot)
            val iconNext = itemView.findViewById<ImageView>(R.id.icon_next)
            val iconLogoBus = itemView.findViewById<ImageView>(R.id.icon_logo_bus)
            val txtNumber = itemView.findViewById<TextView>(R.id.txtNumber)
            val card_bus = itemView.findViewById<CardView>(R.id.card_bus)

            // Every chip layout holds all the icons, and those the block does not flag are
            // removed.
            if(!block.icon_foot) iconFoot.remove()
            if(!block.icon_next) iconNext.remove()
            if(!block.icon_logo_bus) iconLogoBus.remove()

           // Only bus blocks carry a number, so foot and arrow chips lose the bus card.
           if (block.number_bus!= null && block.number_bus.isNotEmpty()) {
               txtNumber.text = block.number_bus
           }else{
               card_bus.remove()
           }

            if (!block.color.isNullOrEmpty()) {
               card_bus.setCardBackgroundColor(Color.parseColor(block.color))
            }


            holder.flexbox.addView(itemView)



        }
        /**
         * A tap opens the route trace for the trip at this row's position.
         */
        holder.lv_item.setOnClickListener { view -> openRouteTrace(this, position, view) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneySetupitemCellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggested_routes, parent, false)
        return JourneySetupitemCellViewHolder(view, activity)
    }

    /**
     * Looks up the row's views once per holder, and holds the time and duration formatters used
     * when binding.
     */
    class JourneySetupitemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {

        val flexbox = itemView!!.findViewById<FlexboxLayout>(R.id.flexbox)
        val txtHourStartEnd = itemView!!.findViewById<TextView>(R.id.txtHourStartEnd)
        val txtMinute = itemView!!.findViewById<TextView>(R.id.txtMinute)
        val txtAllFoot = itemView!!.findViewById<TextView>(R.id.txtAllFoot)
        val txtAddress = itemView!!.findViewById<TextView>(R.id.txtAddress)
        val lv_item = itemView!!.findViewById<LinearLayout>(R.id.lv_item)


        /**
         * Leftover seconds are dropped. 4500 gives 1 h and 15 min, so "1 h 15 min"; 3600 gives "1
         * h"; 59 gives "< 1 min".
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

        /**
         * Keeps the offset given in the string rather than the device zone, so "…T14:30:00+01:00"
         * gives "14:30". A string with no offset makes parse throw DateTimeParseException.
         */
        fun formatToHourMinute(dateString: String): String {
            // Parsear la cadena en un objeto ZonedDateTime
            val parser = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val zonedDateTime = ZonedDateTime.parse(dateString, parser)

            // Crear un formateador para "HH:mm"
            val formatter = DateTimeFormatter.ofPattern("HH:mm")

            // Formatear la fecha a "HH:mm"
            return zonedDateTime.format(formatter)
        }
    }

    companion object {
        /**
         * A companion function can read the adapter's private activity and dataList. The trip at
         * pos is stored in the intent under ParameterKey.TRIP before RouteTraceActivity is
         * started.
         */
        fun openRouteTrace(
            vh: journeySetupViewAdapter,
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
