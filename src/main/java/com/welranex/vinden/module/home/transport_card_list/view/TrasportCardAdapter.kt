/*
 * Binds a list of transport cards to RecyclerView rows. Each row is painted by tariff type and
 * shows the balance, card number, validity date and recharge or transfer buttons, with taps routed
 * to the presenter. Deletion happens in two phases: invokeCallDeleteNotification remembers the
 * position and asks the presenter to unbind the card, and removeItemAdapter later drops that
 * remembered row from a copied list. userWallet, downWallet and language are set from outside and
 * read during binding, so they need to be in place before rows are bound or refreshed through
 * updateDataList.
 */
package com.welranex.vinden.module.home.transport_card_list.view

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
import com.welranex.vinden.common.MyDialogFragment
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class TrasportCardAdapter @Inject constructor(
    private val activity: TrasportCardActivity,
    private val presenter: TrasportCardContract.Presenter
) : RecyclerView.Adapter<TrasportCardAdapter.CarditemCellViewHolder>() {

    /**
     * Replaced as a whole rather than mutated, so a list handed out earlier keeps its contents;
     * only this class can assign it.
     */
    var dataList: List<DataCardDTO> = emptyList()
        private set
    /**
     * Row waiting for its unbind to finish; -1 means none is pending, which makes
     * removeItemAdapter do nothing.
     */
    private var currentPositionDeleted = -1
    /**
     * Read only when a transfer button is tapped, to supply the source balance and tariff code.
     */
    var userWallet: BalanceResponseDTO? = null
    /**
     * When true, the transfer button is hidden on every card, even on cards whose operations allow
     * transfers.
     */
    var downWallet = true
    /**
     * Passed to convertDateFormat when formatting validity dates.
     */
    var language = ""

    /**
     * The date argument is an empty string for card types without a validity date or when no end
     * date is known.
     */
    private fun showDialog(barcodeText: String, tarrif: String, date: String, typeSocial: Boolean) {
        MyDialogFragment.newInstance(barcodeText, tarrif, date, typeSocial)
            .show(activity.supportFragmentManager, "MyDialogTag")
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Leaves the list untouched and only stores the position, so a later removeItemAdapter() with
     * no argument removes the same row; position must be a valid index into dataList.
     */
    fun invokeCallDeleteNotification(position: Int) {
        val idCard = dataList[position].idCard
        currentPositionDeleted = position
        presenter.unbind(idCard)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItemAdapter(position: Int = currentPositionDeleted) {
        if (position != -1) {
            val newList = mutableListOf<DataCardDTO>()
            newList.addAll(dataList)
            newList.removeAt(position)
            dataList = newList
            notifyItemRemoved(position)
            notifyDataSetChanged()
        }
    }

    fun updateDataList(newDataList: List<DataCardDTO>) {
        this.dataList = newDataList
        notifyDataSetChanged()
    }

    /**
     * Holders are recycled, so each view that can change is set on every bind; tvValid is hidden
     * first and shown again only for card types that carry a validity date.
     */
    override fun onBindViewHolder(holder: CarditemCellViewHolder, position: Int) {
        val dto = dataList[position]
        val formatAmount = CurrencyFormatter()
        holder.tvValid.remove()
        holder.tv_balance.text = formatAmount.format(dto.balance)

        // activeCard on the next step sets ly_option's visibility again from the card's active
        // state, so that call decides what is finally shown.
        if (dto.operation.traspasos || dto.operation.recarga)
            holder.ly_option.show()
        else {

            holder.ly_option.remove()
        }

        holder.activeCard(dto.isCardActive())

        holder.tv_num_card.text = FormatChunkedNumber.format(dto.numberCard)
        holder.linearBarCode.visibility = View.VISIBLE
        // Card types that carry a validity date
        var typebool = false
        // Student, social and free cards carry a validity date; general cards do not. Any other
        // type sets no background, so the row keeps whatever background its recycled view already
        // had.
        when (dto.tariffTypeEnum) {
            UserCardType.STUDENT -> {
                typebool = true
                holder.linear_card.setBackgroundResource(R.drawable.card_yellow_new)
            }
            UserCardType.GENERAL -> {
                typebool = false
                holder.linear_card.setBackgroundResource(R.drawable.card_green_new)
            }
            UserCardType.SOCIAL -> {
                typebool = true
                holder.linear_card.setBackgroundResource(R.drawable.card_white_new)
            }
            UserCardType.FREE-> {
                typebool = true
                holder.linear_card.setBackgroundResource(R.drawable.card_white_new)
            }
            else -> {
            }
        }
        var formatedDate = ""
        if (typebool) {
            holder.tvValid.show()
            // A null or empty end date shows the validate_update text in place of a date.
            if (dto.ValidityEnd?.isEmpty() == true || dto.ValidityEnd == null) {
                holder.tvValid.text =
                    activity.getString(R.string.validate_update)
            } else {
                // Converts from the YYYY_MM_DD_T_HH_MM_SS pattern to DD_MM_YYYY_SLASH using the
                // picker's time zone and the adapter's language; the result is also passed to the
                // barcode dialog.
                formatedDate = convertDateFormat(
                    dto.ValidityEnd,
                    DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                    DateFormat.DD_MM_YYYY_SLASH,
                    DateRangePickerComponent.TIME_ZONE, language
                )
                holder.tvValid.text =
                    activity.getString(R.string.validity_card) + " " + formatedDate
            }
        }
        // Captures this row's dto and formatedDate at bind time, and every bind sets a new
        // listener, so a recycled holder never keeps an old card's data.
        holder.shorBarCode.setOnClickListener {
            showDialog(dto.numberCard, dto.nameTypeRate, formatedDate, typebool)
        }

        holder.linear_card.setOnClickListener {
            // Taps on inactive cards do nothing.
            if (dto.isCardActive()) {
                presenter.goToBalanceView(dto, true, true)
            }
        }

        if (dto.operation.recarga) holder.lay_btn_recharge.show() else holder.lay_btn_recharge.remove()

        // The transfer button needs both the card's transfer permission and downWallet set to
        // false.
        if (dto.operation.traspasos && !downWallet)
            holder.lay_btn_transfer.show()
        else
            holder.lay_btn_transfer.remove()


        holder.lay_btn_recharge.setOnClickListener {
            presenter.goToRecharge(dto, dto.balance)
        }
        holder.lay_btn_transfer.setOnClickListener {
            // The balance falls back to 0.0 when no wallet is set.
            presenter.goToTransferView(
                userWallet?.balance ?: 0.0,
                dto,
                true,
                false,
                userWallet!!.getTariffTypeEnum().codeInt
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarditemCellViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        return CarditemCellViewHolder(itemView, activity)
    }

    /**
     * Looks up its child views once, when the holder is created, and reuses them on every bind.
     */
    class CarditemCellViewHolder(itemView: View, val activity: Activity) :
        RecyclerView.ViewHolder(itemView) {
        val rl_deactivate = itemView.findViewById<RelativeLayout>(R.id.rl_deactivate)
        val linear_card = itemView.findViewById<LinearLayout>(R.id.linear_card)
        var tv_balance = itemView.findViewById<TextView>(R.id.tv_balance)
        var tv_num_card = itemView.findViewById<TextView>(R.id.tv_num_card)
        var ly_option = itemView.findViewById<LinearLayout>(R.id.ly_option)
        var lay_btn_recharge = itemView.findViewById<CardView>(R.id.layBtnRecharge)
        var lay_btn_transfer = itemView.findViewById<CardView>(R.id.layBtnTransfer)
        var shorBarCode=itemView.findViewById<TextView>(R.id.shorBarCode)
        var linearBarCode= itemView.findViewById<LinearLayout>(R.id.linearBarCode)
        var tvValid= itemView.findViewById<TextView>(R.id.tv_Valid)
        /**
         * After this call exactly one of rl_deactivate and ly_option is visible.
         */
        fun activeCard(activo: Boolean) {
            if (activo) {
                rl_deactivate.visibility = View.GONE
                ly_option.visibility = View.VISIBLE
            } else {
                rl_deactivate.visibility = View.VISIBLE
                ly_option.visibility = View.GONE
            }
        }

    }
}
