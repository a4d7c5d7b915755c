/*
 * Renders the intermediate stops of one transit leg as rows. Each row shows the stop name and,
 * when the leg has a color, a tinted line above and below plus a white circle ringed in that
 * color. updateDataList replaces both the list and the shared color, then redraws all rows.
 * onCreateViewHolder inflates a row, and onBindViewHolder fills it from the list at that position.
 * The color is parsed from hex again on every bind.
 */
package com.welranex.vinden.module.home.route_trace

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.network.gateway.routes.response.IntermediateQuay
import javax.inject.Inject

class InstructionBusAdapter @Inject constructor(
    private val activity: RouteTraceActivity
) : RecyclerView.Adapter<InstructionBusAdapter.InstructionBusItemCellViewHolder>() {

    private var dataList = listOf<IntermediateQuay>()
    /**
     * Shared by all rows and read at bind time, so assigning it directly only affects rows bound
     * afterwards.
     */
    var color = ""
    override fun getItemCount() = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(
        newDataList: List<IntermediateQuay>,
        color: String?
    ) {
        this.dataList = newDataList
        // Stored without a leading '#', because binding adds it. It must be 6 or 8 hex digits,
        // e.g. "1E88E5", or empty when the leg has no color.
        this.color = color.orEmpty()
        // Redraws every row, since the color change applies to all of them, not only to changed
        // items.
        notifyDataSetChanged()
    }

    class InstructionBusItemCellViewHolder(
        itemView: View,
        val activity: Activity,
    ) : RecyclerView.ViewHolder(itemView) {
        val tv_bus: TextView = itemView.findViewById(R.id.tv_bus)
        val lv_circule: LinearLayout = itemView.findViewById(R.id.lv_circule)
        val lv_top: LinearLayout = itemView.findViewById(R.id.lv_top)
        val lv_below: LinearLayout = itemView.findViewById(R.id.lv_below)

        fun createColoredCircle(
            borderColorHex: String,
            borderWidthDp: Float = 3f
        ): GradientDrawable {
            val dp = borderWidthDp
            // Converts the border width from dp to whole pixels using the system display metrics,
            // e.g. 3dp at density 2.0 gives 6px.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                Resources.getSystem().displayMetrics
            ).toInt()

            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
                // Color.parseColor throws IllegalArgumentException if the hex string is not a
                // valid color.
                setStroke(px, Color.parseColor("#$borderColorHex"))
            }

            return drawable
        }
    }

    override fun onBindViewHolder(
        holder: InstructionBusItemCellViewHolder,
        position: Int
    ) {
        holder.tv_bus.text = dataList[position].name
        // With no color, the backgrounds of the row views are left as they are.
        if (color.isNotEmpty()) {
            holder.lv_top.setBackgroundColor(Color.parseColor("#$color"))
            holder.lv_below.setBackgroundColor(Color.parseColor("#$color"))
            holder.lv_circule.background = holder.createColoredCircle(color)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstructionBusItemCellViewHolder {
        return InstructionBusItemCellViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_instruction_bus, parent, false),
            activity
        )
    }
}
