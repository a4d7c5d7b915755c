/*
 * Builds and shows the payment methods the user can choose from. init must run after
 * paymentsEnables is set. It copies the current list and then appends an entry for each enabled id
 * found in a fixed map of the four methods. Unknown ids are logged and skipped, and the result
 * replaces dataList. Binding and tapping work as a single-choice list: a tap clears every option's
 * select flag, marks the tapped one, stores its idPay and redraws. getSelectedPaymentOption turns
 * the selected entry back into a PaymentOption by matching ids.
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
import app.util.AppUtils
import com.welranex.vinden.R
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OptionPayResponseDTO
import javax.inject.Inject

class TopUpBalancePayListAdapter @Inject constructor(private val activity: TopUpBalanceActivity, private val presenter: TopUpBalanceContract.Presenter) : RecyclerView.Adapter<TopUpBalancePayListAdapter.CarditemCellViewHolder>() {

    private var dataList: List<OptionPayResponseDTO> = emptyList()
    /**
     * Set on each tap to the tapped option's idPay.
     */
    var idPaySelect: String = ""
    /**
     * Numeric ids of the enabled methods. init turns each one into a string for the map lookup, so
     * 1 matches PAYPAL's "1".
     */
    var paymentsEnables: List<Int> = emptyList()

    override fun getItemCount() = dataList.size

    /**
     * Returns null when no option is selected, when more than one is (singleOrNull), or when the
     * selected idPay matches no enum id. For example, a selected idPay of "4" gives CODI.
     */
    fun getSelectedPaymentOption(): PaymentOption? {
        val selectedOption = dataList.singleOrNull { it.select }
        return selectedOption?.idPay?.let { idPay ->
            PaymentOption.values().singleOrNull { it.id == idPay }
        }
    }

    /**
     * Each call starts from the current dataList and appends to it, so calling init again adds the
     * enabled options a second time. The order follows paymentsEnables, so [4, 1] lists CoDi
     * before PayPal.
     */
    fun init(){
        val pays = mutableListOf<OptionPayResponseDTO>()
        val pagolineText = activity.resources.getString(R.string.option_visa)
        val paypalText = activity.resources.getString(R.string.option_paypal)
        val marketText = activity.resources.getString(R.string.option_market)
        val codiText = activity.resources.getString(R.string.option_codi)
        // Existing entries keep their place ahead of the appended options.
        pays.addAll(dataList)

        // Keyed by the enum id string. Every entry starts unselected, with its label from
        // resources and a drawable for its icon.
        val paymentDataMap = mapOf(
            PaymentOption.PAYPAL.id to OptionPayResponseDTO(PaymentOption.PAYPAL.id, paypalText, R.drawable.ic_paypal_cuadrado, false),
            PaymentOption.MARKET.id to OptionPayResponseDTO(PaymentOption.MARKET.id, marketText, R.drawable.ic_marker_pay_cuadrado, false),
            PaymentOption.BANORTE.id to OptionPayResponseDTO(PaymentOption.BANORTE.id, pagolineText, R.drawable.ic_visa_cuadrado, false),
            PaymentOption.CODI.id to OptionPayResponseDTO(PaymentOption.CODI.id, codiText, R.drawable.codi_cuadrado, false)
        )


        // An id missing from the map, such as 7, is logged and left out of the list.
        for (i in paymentsEnables.indices) {
            val id = paymentsEnables[i].toString()
            val dto = paymentDataMap[id]
            if (dto != null) {
                pays.add(dto)
            } else {
                AppUtils.logError("Payment option not found for key: ", id, "TopUpBalance")
            }
        }

        // No notify call follows, so a list already on screen is not redrawn by init alone.
        this.dataList = pays
    }

    override fun onBindViewHolder(holder: CarditemCellViewHolder, position: Int) {
        holder.tv_name_pay.text = dataList[position].name
        // image holds a drawable resource id taken from the map in init.
        holder.img_pay.setImageResource(dataList[position].image)
        if (dataList[position].select){
            holder.select(true)
        }else{
            holder.select(false)
        }
        // Same single-choice handling as the package list: clear all flags, mark this one,
        // remember its id, then redraw every row.
        holder.item_option_pay.setOnClickListener {
            holder.reset()
            dataList[position].select = true
            idPaySelect = dataList[position].idPay
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarditemCellViewHolder {
        val rowList = LayoutInflater.from(parent.context).inflate(R.layout.item_option_pay, parent, false)
        return CarditemCellViewHolder(rowList, activity)
    }

    /**
     * Scans the array linearly and returns true at the first equal value. It returns false for an
     * empty array or when there is no match.
     */
    fun searhItemArray(array: IntArray, seachID: Int): Boolean {
        for (i in array) { if (i == seachID) return true }
        return false
    }

    /**
     * Inner so that reset can clear the flags in the adapter's dataList.
     */
    inner class CarditemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {

        var img_pay = itemView.findViewById<ImageView>(R.id.img_pay)
        var tv_name_pay = itemView.findViewById<TextView>(R.id.tv_name_pay)
        var item_option_pay = itemView.findViewById<LinearLayout>(R.id.item_option_pay)
        var img_circule_option_pay = itemView.findViewById<ImageView>(R.id.img_circule_option_pay)
        fun reset() {
            for (item in dataList){
                item.select = false
            }
        }

        /**
         * Swaps both the card background and the circle icon, so the selected and unselected looks
         * always change together.
         */
        fun select(isSelect: Boolean){
            if (isSelect){
                item_option_pay.setBackgroundResource(R.drawable.ic_card_check_option_pay)
                img_circule_option_pay.setImageResource(R.drawable.ic_circule_check_option_pay)
            }else{
                item_option_pay.setBackgroundResource(R.drawable.ic_card_uncheck_option_pay)
                img_circule_option_pay.setImageResource(R.drawable.ic_circule_uncheck_option_pay)
            }
        }
    }
}
