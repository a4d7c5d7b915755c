/*
 * Shows a route as a vertical list in which each leg of the trip is one row, built from Leg
 * objects, with an extra closing row for the arrival time. updateDataList copies the legs, appends
 * a Leg with mode "endTime", and rebinds everything. onBindViewHolder reads the mode of each row
 * and shows either its walk section, its bus section or its end section, all from the one
 * item_trace layout. Work that needs measured sizes, such as the dotted walk line and the header
 * heights, is posted to run after layout. The formatting helpers on the view holder turn seconds,
 * metres and ISO timestamps into display text.
 */
package com.welranex.vinden.module.home.route_trace

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welranex.vinden.R
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.network.gateway.routes.response.Leg
import com.google.android.flexbox.FlexboxLayout

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

class RouteTraceActivityAdapter @Inject constructor(
    private val activity: RouteTraceActivity
) : RecyclerView.Adapter<RouteTraceActivityAdapter.RouteTraceItemCellViewHolder>() {

    /**
     * Holds the caller's legs plus one closing "endTime" entry, so getItemCount returns n + 1 for
     * n legs.
     */
    private var dataList: MutableList<Leg> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<Leg>, aimedEndTime: String) {
        // Copies the list so that appending the closing row leaves the caller's list unchanged.
        val updatedList = newDataList.toMutableList()

        // Extra item shown as the arrival time at the end of the trace
        updatedList.add(
            Leg(
                null,
                "endTime",
                "",
                aimedEndTime,
                "",
                "",
                false,
                0.0,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                emptyList(),
                emptyList()
            )
        )

        // Replaces the list as a whole and redraws every row, since the closing row's text can
        // change even when the legs stay the same.
        dataList = updatedList
        notifyDataSetChanged()
    }

    /**
     * Looks up every sub-view once per inflated row; all three sections live in each holder, and
     * binding only switches which one is visible.
     */
    class RouteTraceItemCellViewHolder(
        itemView: View,
        val activity: Activity
    ) : RecyclerView.ViewHolder(itemView) {

        val lv_walk: LinearLayout = itemView.findViewById(R.id.lv_walk)
        val lv_bus: LinearLayout = itemView.findViewById(R.id.lv_bus)

        val rv_instruction_walk: RecyclerView = itemView.findViewById(R.id.rv_instruction_walk)
        val lv_instruction: LinearLayout = itemView.findViewById(R.id.lv_instruction)
        val lv_show_instruction: LinearLayout = itemView.findViewById(R.id.lv_show_instruction)
        val img_collapse: ImageView = itemView.findViewById(R.id.img_collapse)
        val ballContainer: LinearLayout = itemView.findViewById(R.id.ballContainer)

        val flexbox: FlexboxLayout = itemView.findViewById(R.id.flexbox)

        val lv_show_instruction_bus: LinearLayout = itemView.findViewById(R.id.lv_show_instruction_bus)
        val img_collapse_bus: ImageView = itemView.findViewById(R.id.img_collapse_bus)
        val lv_instruction_bus: LinearLayout = itemView.findViewById(R.id.lv_instruction_bus)
        val rv_instruction_bus: RecyclerView = itemView.findViewById(R.id.rv_instruction_bus)
        val ballContainerBus: LinearLayout = itemView.findViewById(R.id.ballContainerBus)

        val lv_header_bus: LinearLayout = itemView.findViewById(R.id.lv_header_bus)
        val lv_header_circule: LinearLayout = itemView.findViewById(R.id.lv_header_circule)
        val lv_logo_bus: LinearLayout = itemView.findViewById(R.id.lv_logo_bus)

        val tv_time_walk: TextView = itemView.findViewById(R.id.tv_time_walk)
        val lv_line_bus: LinearLayout = itemView.findViewById(R.id.lv_line_bus)
        val tv_start_time_walk: TextView = itemView.findViewById(R.id.tv_start_time_walk)
        val tv_start_time_bus: TextView = itemView.findViewById(R.id.tv_start_time_bus)
        val txt_time_bus: TextView = itemView.findViewById(R.id.txt_time_bus)
        val txtTitleBus: TextView = itemView.findViewById(R.id.txtTitleBus)

        val lv_end: LinearLayout = itemView.findViewById(R.id.lv_end)
        val txtFromFoot: TextView = itemView.findViewById(R.id.txtFromFoot)
        val tv_end_time: TextView = itemView.findViewById(R.id.tv_end_time)

        /**
         * Integer division drops leftover seconds, for example 3725 gives 1 h and 125 / 60 = 2, so
         * "1 h 2 min"; 3600 gives "1 h", and anything under 60 gives "< 1 min".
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
         * Truncates rather than rounds, for example 1250.7 gives "1 km con 250 m", 2000.0 gives "2
         * km" and 850.9 gives "850 m".
         */
        fun formatDistance(distanceInMeters: Double): String {
            return if (distanceInMeters >= 1000) {
                val km = (distanceInMeters / 1000).toInt()
                val meters = (distanceInMeters % 1000).toInt()
                if (meters == 0) {
                    "$km km"
                } else {
                    "$km km con $meters m"
                }
            } else {
                "${distanceInMeters.toInt()} m"
            }
        }

        /**
         * Keeps the wall-clock time of the offset in the string, so a value at 09:05+02:00 shows
         * "09:05" without converting to the device zone; text that is not ISO offset format makes
         * parse throw.
         */
        fun formatToHourMinute(dateString: String): String {
            val inputFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")

            val zonedDateTime = ZonedDateTime.parse(dateString, inputFormatter)
            return zonedDateTime.format(outputFormatter)
        }

    }

    /**
     * Includes the closing row added by updateDataList.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Starts by hiding the end section, because a recycled holder may last have shown the closing
     * row.
     */
    @SuppressLint("MissingInflatedId")
    override fun onBindViewHolder(holder: RouteTraceItemCellViewHolder, position: Int) {
        holder.lv_end.setVisibility(View.GONE)
        // Matches the closing row added by updateDataList, which shows its aimedEndTime text as
        // given, not formatted.
        if (dataList[position].mode == "endTime") {
            holder.lv_bus.setVisibility(View.GONE)
            holder.lv_walk.setVisibility(View.GONE)
            holder.lv_end.setVisibility(View.VISIBLE)

            holder.tv_end_time.text = dataList[position].aimedEndTime
        }

        if (dataList[position].mode == "foot") {

            holder.lv_bus.setVisibility(View.GONE)
            holder.lv_walk.setVisibility(View.VISIBLE)

            // An origin named "Origin" shows as blank text, and any other name is shown as is.
            if (dataList[position].fromPlace!!.name == "Origin")
                holder.txtFromFoot.setText("")
            else
                holder.txtFromFoot.setText(dataList[position].fromPlace!!.name)
            holder.tv_start_time_walk.text = holder.formatToHourMinute(dataList[position].aimedStartTime)
            // For example 1500 s and 1250.0 m give "25 min aproximadamente, 1 km con 250 m".
            holder.tv_time_walk.text =
                holder.formatDurationToHoursMinutes(dataList[position].duration) +
                        " aproximadamente, " +
                        holder.formatDistance(dataList[position].distance)


            // A new layout manager and InstructionWalkAdapter are attached on every bind, so the
            // step list always matches this row's leg.
            holder.rv_instruction_walk.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val adapterWalk = InstructionWalkAdapter(activity)
            holder.rv_instruction_walk.adapter = adapterWalk
            adapterWalk.updateDataList(dataList[position].steps)

            // Clears old dots at once; fillWithBalls clears again when it runs after layout.
            holder.ballContainer.removeAllViews()
            // The container height is only known after layout
            holder.ballContainer.post {
                fillWithBalls(holder, position)
            }

        }

        if (dataList[position].mode == "bus") {
            holder.lv_bus.setVisibility(View.VISIBLE)
            holder.lv_walk.setVisibility(View.GONE)

            // Duration plus the count of intermediate stops, for example 1500 s and four quays
            // give "25 min(4 paradas)".
            holder.txt_time_bus.text =
                holder.formatDurationToHoursMinutes(dataList[position].duration) +
                        "(" +
                        dataList[position].intermediateQuays.size +
                            " paradas)"
            holder.tv_start_time_bus.text = holder.formatToHourMinute(dataList[position].aimedStartTime)
            holder.txtTitleBus.text = dataList[position].line!!.name

            holder.rv_instruction_bus.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            val adapterBus = InstructionBusAdapter(activity)
            holder.rv_instruction_bus.adapter = adapterBus

            // The line colour is used as hex without a leading "#"; a missing or empty colour
            // falls back to black, and the same value tints the stop list, the line bar and the
            // first card.
            var color = "000000"
            if (dataList[position].line?.presentation?.colour != null
                && dataList[position].line?.presentation?.colour!!.isNotEmpty())
                color = dataList[position].line?.presentation?.colour!!

            adapterBus.updateDataList(dataList[position].intermediateQuays, color)

            holder.lv_line_bus.setBackgroundColor(Color.parseColor("#$color"))

            // Cleared before adding, so a recycled row does not pile up cards from earlier binds.
            holder.flexbox.removeAllViews()

            // The first card keeps the badge, line code and origin name, and drops its end text.
            val card1 = LayoutInflater.from(activity).inflate(R.layout.item_trace_bus, holder.flexbox, false)
            val cardBus1: CardView = card1.findViewById(R.id.card_bus)
            val number1: TextView = card1.findViewById(R.id.txtNumberBus)
            val tvStart1: TextView = card1.findViewById(R.id.tv_start)
            val tvEnd1: TextView = card1.findViewById(R.id.tv_end)

            cardBus1.setCardBackgroundColor(Color.parseColor("#$color"))
            number1.text = dataList[position].line!!.publicCode
            tvStart1.text = dataList[position].fromPlace!!.name
            tvEnd1.remove()

            holder.flexbox.addView(card1)

            // The second card drops everything except the end text, which shows the destination
            // name after the first card.
            val card7 = LayoutInflater.from(activity).inflate(R.layout.item_trace_bus, holder.flexbox, false)
            val tvEnd = card7.findViewById<TextView>(R.id.tv_end)
            val card7_cardBus: CardView = card7.findViewById(R.id.card_bus)
            val card7_number: TextView = card7.findViewById(R.id.txtNumberBus)
            val card7_tvStart: TextView = card7.findViewById(R.id.tv_start)
            val iconNext: ImageView = card7.findViewById(R.id.icon_next)


            iconNext.remove()
            card7_cardBus.remove()
            card7_number.remove()
            card7_tvStart.remove()

            tvEnd.text = dataList[position].toPlace!!.name
            holder.flexbox.addView(card7)


        }

        // Runs after layout so that the circle and logo columns take the measured height of the
        // bus header.
        holder.lv_header_bus.post {
            holder.lv_header_circule.layoutParams.height = holder.lv_header_bus.height
            holder.lv_header_circule.requestLayout()
            holder.lv_logo_bus.layoutParams.height = holder.lv_header_bus.height
            holder.lv_logo_bus.requestLayout()
        }

        // Every bind resets the walk instructions to expanded with the arrow turned 180 degrees,
        // so a recycled row does not keep an earlier collapsed state; the click listener is
        // replaced on each bind.
        holder.img_collapse.setRotation(180f)
        holder.lv_instruction.setVisibility(View.VISIBLE)
        // Toggles on the current visibility: collapsing turns the arrow to 0 and calls remove, and
        // expanding sets VISIBLE again.
        holder.lv_show_instruction.setOnClickListener {
            if (holder.lv_instruction.visibility == View.VISIBLE) {
                holder.img_collapse.setRotation(0f)
                holder.lv_instruction.remove()
            } else {
                holder.img_collapse.setRotation(180f)
                holder.lv_instruction.visibility = View.VISIBLE
            }
        }

        // Same reset for the bus section, where the stop dots collapse and expand together with
        // the stop list.
        holder.img_collapse_bus.setRotation(180f)
        holder.lv_instruction_bus.setVisibility(View.VISIBLE)
        holder.ballContainerBus.setVisibility(View.VISIBLE)
        holder.lv_show_instruction_bus.setOnClickListener {
            if (holder.lv_instruction_bus.visibility == View.VISIBLE) {
                holder.img_collapse_bus.setRotation(0f)
                holder.lv_instruction_bus.remove()
                holder.ballContainerBus.remove()
            } else {
                holder.img_collapse_bus.setRotation(180f)
                holder.lv_instruction_bus.visibility = View.VISIBLE
                holder.ballContainerBus.visibility = View.VISIBLE
            }
        }

    }

    // Fills the walk container with as many gray dots as fit its current height
    fun fillWithBalls(holder: RouteTraceItemCellViewHolder, position: Int) {
        // Reads the measured height, so it has to run after layout; with height 0, maxBalls is 0
        // and nothing is drawn.
        val container = holder.ballContainer
        container.removeAllViews()

        val context = container.context

        val ballSizeDp = 20
        val verticalMarginDp = 4

        // At density 2.0 this gives a 40 px ball and 8 px margins, so each slot takes 56 px.
        val ballSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ballSizeDp.toFloat(), context.resources.displayMetrics).toInt()
        val verticalMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalMarginDp.toFloat(), context.resources.displayMetrics).toInt()

        val containerHeight = container.height
        val totalBallHeight = ballSizePx + (verticalMarginPx * 2)
        // With a 300 px container this gives 5 slots, since 300 / 56 rounds down.
        val maxBalls = containerHeight / totalBallHeight

        if (maxBalls == 0) return

        // The leftover pixels, 300 - 5 * 56 = 20, are shared out, so each wrapper gets 4 px extra.
        val spaceBetween = containerHeight - (maxBalls * (ballSizePx + 2 * verticalMarginPx))
        val extraMargin = spaceBetween / maxBalls

        for (i in 0 until maxBalls) {
            val wrapper = FrameLayout(context)

            // Each wrapper is ballSizePx + extraMargin tall, 44 px in the example, with the fixed
            // margins above and below.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ballSizePx + extraMargin
            ).apply {
                topMargin = verticalMarginPx
                bottomMargin = verticalMarginPx
            }
            wrapper.layoutParams = params

            // The drawn dot is 40 percent of the wrapper height, so 44 * 0.4 = 17.6 and toInt
            // gives 17 px, centred.
            val ballSizeInner = (ballSizePx + extraMargin) * 0.4
            val ball = View(context)
            val ballParams = FrameLayout.LayoutParams(ballSizeInner.toInt(), ballSizeInner.toInt(), Gravity.CENTER)
            ball.layoutParams = ballParams
            ball.background = ContextCompat.getDrawable(context, R.drawable.gray_circle)

            wrapper.addView(ball)
            container.addView(wrapper)
        }
    }

    /**
     * Each stop gets a 20 dp tall slot with 10 dp margins above and below, so 40 dp per stop. The
     * slot holds a 20 dp white circle with a 2 dp ring in borderColor, yellow by default.
     */
    fun fillWithBallsBus(
        holder: RouteTraceItemCellViewHolder,
        ballCount: Int,
        borderColor: Int = Color.YELLOW
    ) {
        // Clears first so that calling it again replaces the dots instead of adding to them.
        val container = holder.ballContainerBus
        container.removeAllViews()
        val context = container.context

        val verticalMarginDp = 10
        val spaceBetweenPlaneDp = 20
        // Both values are converted with the container's own display metrics, for example 20 px
        // and 40 px at density 2.0.
        val verticalMarginPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalMarginDp.toFloat(), context.resources.displayMetrics).toInt()
        val spaceBetweenPlanePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceBetweenPlaneDp.toFloat(), context.resources.displayMetrics).toInt()

        for (i in 0 until ballCount) {
            val wrapper = FrameLayout(context)

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                spaceBetweenPlanePx
            ).apply {
                topMargin = verticalMarginPx
                bottomMargin = verticalMarginPx
            }
            wrapper.layoutParams = params

            // The ring is 2 dp and the circle 20 dp; these sizes come from the system display
            // metrics inside createColoredCircle.
            val colored = createColoredCircle(borderColor, 2f, 20f)
            val dotDrawable = colored.first
            val circleSize = colored.second

            val ball = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(circleSize, circleSize, Gravity.CENTER)
                background = dotDrawable
            }

            wrapper.addView(ball)
            container.addView(wrapper)
        }
    }

    /**
     * Builds a white oval with a ring in borderColor and returns it with its size in pixels; both
     * the stroke and the size use Resources.getSystem() metrics, not an activity context, so with
     * the defaults at density 2.0 the stroke is 6 px and the size 20 px.
     */
    fun createColoredCircle(
        borderColor: Int,
        borderWidthDp: Float = 3f,
        ballSizeDp: Float = 10f
    ): Pair<GradientDrawable, Int> {
        val circle = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
            setStroke(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    borderWidthDp,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                borderColor
            )
        }

        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            ballSizeDp,
            Resources.getSystem().displayMetrics
        ).toInt()

        return Pair(circle, sizePx)
    }

    /**
     * There is only one view type: every row, the closing row included, inflates item_trace, and
     * onBindViewHolder picks the section to show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteTraceItemCellViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_trace, parent, false)
        return RouteTraceItemCellViewHolder(view, activity)
    }

}
