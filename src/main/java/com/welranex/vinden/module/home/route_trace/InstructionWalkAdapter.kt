/*
 * Renders the walking steps of a route as text rows, one per Step, using the text produced by
 * getInstruction. updateDataList swaps in a new list and redraws all rows. onCreateViewHolder
 * inflates a row layout, and onBindViewHolder sets its text for the given position.
 */
package com.welranex.vinden.module.home.route_trace

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.network.gateway.routes.response.Step
import com.welranex.vinden.network.gateway.routes.response.getInstruction
import javax.inject.Inject

class InstructionWalkAdapter @Inject constructor(
    private val activity: RouteTraceActivity
) : RecyclerView.Adapter<InstructionWalkAdapter.InstructionWalkItemCellViewHolder>() {

    private var dataList = listOf<Step>()

    override fun getItemCount() = dataList.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<Step>) {
        this.dataList = newDataList
        // Refreshes every row, because the whole list is replaced rather than diffed.
        notifyDataSetChanged()
    }

    class InstructionWalkItemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {
        val tv_walk: TextView = itemView.findViewById(R.id.tv_walk)
    }

    override fun onBindViewHolder(holder: InstructionWalkItemCellViewHolder, position: Int) {
        holder.tv_walk.text = dataList[position].getInstruction()

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InstructionWalkItemCellViewHolder {
        // Inflates with attachToRoot false, as RecyclerView attaches the row itself.
        return InstructionWalkItemCellViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_instruction_walk, parent, false),
            activity
        )
    }
}
