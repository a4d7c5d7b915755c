/*
 * Shows the top-up packages in a RecyclerView as a single-choice list. updateDataList swaps in a
 * new list and redraws it. Each bind shows the description and formatted amount and paints the row
 * from the package's own select flag. Tapping a row clears select on every package, marks the
 * tapped one, records its idPackage and redraws all rows. getSelectedProduct later reads the flags
 * back. The selection lives in the package objects themselves, which are changed in place.
 */
package com.welranex.vinden.module.home.top_up_balance.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import javax.inject.Inject

class TopUpBalanceListAdapter @Inject constructor(private val activity: TopUpBalanceActivity, private val presenter: TopUpBalanceContract.Presenter) :
    RecyclerView.Adapter<TopUpBalanceListAdapter.CarditemCellViewHolder>() {

    private var dataList: List<PackagesResponseDTO> = emptyList()
    /**
     * Set on each tap to the tapped package's idPackage; updateDataList does not reset it.
     */
    var idPackageSelect: String = ""

    fun updateDataList(newDataList: List<PackagesResponseDTO>) {
        this.dataList = newDataList
        // Redraws every row because the new list may differ completely from the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    /**
     * Returns the only package whose select flag is true. It returns null when none is set or when
     * a second one is found: flags [false, true, false] give the second item, while [true, true]
     * return null at the second hit.
     */
    fun getSelectedProduct(): PackagesResponseDTO? {
        var packageSelected: PackagesResponseDTO? = null
        var cont = 0
        for (itemSelect in dataList){
            if (itemSelect.select){
                if (cont == 0){
                    packageSelected = itemSelect
                    cont++
                }else{
                    return null
                }
            }
        }
        return packageSelected
    }

    override fun onBindViewHolder(holder: CarditemCellViewHolder, position: Int) {
        holder.tv_option_top_name.text = dataList[position].description
        val format = CurrencyFormatter().format(dataList[position].amount)
        holder.tv_option_top_up_price.text = format
        // Both branches are needed because holders are recycled, so a reused row must be repainted
        // as unselected.
        if (dataList[position].select){
            holder.select(true)
        }else{
            holder.select(false)
        }
        // The listener uses the position from this bind. Every tap calls notifyDataSetChanged,
        // which rebinds all rows and replaces their listeners.
        holder.item_option_top_up.setOnClickListener {
            // reset clears the flag on every package in the adapter's list, not only this row's,
            // so at most one package stays selected.
            holder.reset()
            dataList[position].select = true
            idPackageSelect = dataList[position].idPackage
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarditemCellViewHolder {
        val rowList = LayoutInflater.from(parent.context).inflate(R.layout.item_option_top_up, parent, false)
        return CarditemCellViewHolder(rowList, activity)
    }

    /**
     * Inner so that reset can reach the adapter's dataList.
     */
    inner class CarditemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {

        var img_check_option_top = itemView.findViewById<ImageView>(R.id.img_check_option_top)
        var tv_option_top_name = itemView.findViewById<TextView>(R.id.tv_option_top_name)
        var tv_option_top_up_price = itemView.findViewById<TextView>(R.id.tv_option_top_up_price)
        var item_option_top_up = itemView.findViewById<LinearLayout>(R.id.item_option_top_up)
        fun reset() {
            for (item in dataList){
                item.select = false
            }
        }

        fun select(isSelect: Boolean){
            if (isSelect){
                img_check_option_top.setImageResource(R.drawable.ic_check_blue)
                item_option_top_up.setBackgroundResource(R.drawable.ic_select_recharge)
            }else{
                // Resource 0 clears the check image.
                img_check_option_top.setImageResource(0)
                item_option_top_up.setBackgroundResource(R.drawable.ic_uncheck_gray)
            }
        }
    }
}
