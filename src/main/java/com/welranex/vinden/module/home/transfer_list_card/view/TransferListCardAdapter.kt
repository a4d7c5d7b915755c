/*
 * Binds transport cards into RecyclerView rows. A tap on an active card triggers the same back
 * navigation the presenter uses, with that card passed as the selected dataCard. The screen's
 * navigation state is kept in public fields the activity must fill before taps can happen. That
 * state covers balance, direction, type, flags and dataCardBack. updateDataList replaces the whole
 * list and redraws every row. Because holders are recycled, each bind resets the visibility and
 * text of the views it touches.
 */
package com.welranex.vinden.module.home.transfer_list_card.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.welranex.vinden.R
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TransferListCardAdapter @Inject constructor(private val activity: TransferListCardActivity, private val presenter: TransferListCardContract.Presenter)
    : RecyclerView.Adapter<TransferListCardAdapter.CardItemCellViewHolder>() {

    /**
     * Locale argument passed to convertDateFormat when rendering validity dates.
     */
    var language: String = ""
    private var dataList: List<DataCardDTO> = emptyList()

    /**
     * When null, taps on cards do nothing, because onCardClick requires a balance.
     */
    var balance: Double?  = 0.0
    var walletToCard = true
    var returnViewCard = true
    var showCard = true
    var type = 0
    var onViewList = false
    /**
     * Must be assigned before an active card is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataCardBack: DataCardDTO

    /**
     * Looks up the row's views once at creation, so binds don't repeat findViewById.
     */
    class CardItemCellViewHolder(itemView: View, val activity: Activity) : RecyclerView.ViewHolder(itemView) {
        val ly_card: LinearLayout = itemView.findViewById(R.id.ly_card)
        val linear_card: LinearLayout = itemView.findViewById(R.id.linear_card)
        val tv_balance: TextView = itemView.findViewById(R.id.tv_balance)
        val rl_deactivate: RelativeLayout = itemView.findViewById(R.id.rl_deactivate)
        var tv_num_card: TextView = itemView.findViewById(R.id.tv_num_card)
        var lay_btn_recharge: CardView = itemView.findViewById(R.id.layBtnRecharge)
        var lay_btn_transfer: CardView = itemView.findViewById(R.id.layBtnTransfer)
        var linearBarCode: LinearLayout = itemView.findViewById(R.id.linearBarCode)
        var tvValid: TextView = itemView.findViewById(R.id.tv_Valid)

        /**
         * Both branches set visibility because a recycled row keeps the overlay state of the card
         * it showed before.
         */
        fun activeCard(activo: Boolean) {
            if (activo) rl_deactivate.visibility = View.GONE
            else rl_deactivate.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Does nothing for an inactive card or a null balance. Otherwise the tapped dto becomes
         * dataCard, and every other argument comes from the adapter's fields.
         */
        fun onCardClick(dto: com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO, adapter: TransferListCardAdapter, view: View) {
            if (dto.isCardActive()) {
                if(adapter.balance != null) adapter.presenter.onBackPressed(
                        adapter.showCard,
                        adapter.balance!!,
                        dto,
                        adapter.walletToCard,
                        adapter.returnViewCard,
                        adapter.type,
                        adapter.onViewList,
                        adapter.dataCardBack,
                    )
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CardItemCellViewHolder, position: Int) {

        // Rows whose card has operation.traspasos false have their card layout removed. show runs
        // otherwise, so a recycled hidden row reappears.
        if(!dataList[position].operation.traspasos) holder.ly_card.remove() else holder.ly_card.show()

        val dto = dataList[position]
        val saldo = CurrencyFormatter().format(dto.balance)
        holder.tv_balance.text = saldo
        holder.activeCard(dto.isCardActive())
        holder.linearBarCode.visibility = View.GONE
        holder.tv_num_card.text = FormatChunkedNumber.format(dto.numberCard)

        // Hidden first and re-shown only for student, social and free tariffs, so a recycled row
        // never keeps another card's validity text.
        holder.tvValid.remove()
        // Tariff types outside these four leave the background unchanged.
        when (dto.tariffTypeEnum) {
            UserCardType.GENERAL -> holder.linear_card.setBackgroundResource(R.drawable.card_green_new)
            UserCardType.STUDENT -> holder.linear_card.setBackgroundResource(R.drawable.card_yellow_new)
            UserCardType.SOCIAL -> holder.linear_card.setBackgroundResource(R.drawable.card_white_new)
            UserCardType.FREE -> holder.linear_card.setBackgroundResource(R.drawable.card_white_new)
            else -> {

            }
        }
        // Validity is only shown for student, social and free cards
        when (dto.tariffTypeEnum) {
            UserCardType.STUDENT, UserCardType.SOCIAL, UserCardType.FREE -> {
                holder.tvValid.show()
                // A null or empty end date shows the validate_update text. Otherwise the value is
                // converted from the YYYY_MM_DD_T_HH_MM_SS pattern to DD_MM_YYYY_SLASH in the
                // picker's time zone and appended after the validity_card label.
                if (dto.ValidityEnd.isNullOrEmpty()) {
                    holder.tvValid.text = activity.getString(R.string.validate_update)
                } else {
                    val showDate = convertDateFormat(dto.ValidityEnd, DateFormat.YYYY_MM_DD_T_HH_MM_SS, DateFormat.DD_MM_YYYY_SLASH, DateRangePickerComponent.TIME_ZONE, language)
                    holder.tvValid.text = activity.getString(R.string.validity_card) + " " + showDate
                }
            }
            else -> {

            }
        }

        // Set on every bind, capturing the current dto, so a recycled row acts on the card it now
        // shows.
        holder.ly_card.setOnClickListener { view -> onCardClick(dto, this, view) }
        // Recharge and transfer buttons are removed in every row of this list.
        holder.lay_btn_recharge.remove()
        holder.lay_btn_transfer.remove()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemCellViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return CardItemCellViewHolder(itemView, activity)
    }

    /**
     * Swaps the list reference and redraws every row without diffing.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(newDataList: List<DataCardDTO>) {
        dataList = newDataList
        notifyDataSetChanged()
    }


}
