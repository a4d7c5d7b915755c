/*
 * Shows a list of balance purchase operations in a RecyclerView, with an optional loading row
 * after the last item. The ListAdapter diffs each new list by operation id and then by full
 * equality. getItemCount and getItemViewType add and identify the loading row, and
 * onCreateViewHolder picks the matching holder. The item holder fills a card from one
 * DetailPurchaseResponseDTO and formats its date, time, amount and wallet or card numbers. The
 * language and email fields must be set before any item holder is created.
 */
package com.welranex.vinden.module.balance_purchase.view

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.databinding.ItemConceptsBinding
import com.welranex.vinden.databinding.ItemLoadingBinding
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.balance.view.BalanceAdapter
import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class BalancePurchaseAdapter @Inject constructor(
    private val activity: BalancePurchaseActivity,
    private val presenter: BalancePurchaseContract.Presenter
) : ListAdapter<DetailPurchaseResponseDTO, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * These are lateinit and read in onCreateViewHolder, so reading them before they are assigned
     * throws UninitializedPropertyAccessException. Each holder copies the values when it is
     * created, so a later change only reaches holders created after it.
     */
    lateinit var language:String
    lateinit var email:String
    private var loading = false

    override fun getItemCount(): Int {
        // The loading row is counted on top of the list, so five operations with loading on give
        // six rows.
        return super.getItemCount() + if (loading) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With six rows and loading on, only position 5 is the loading row and every other
        // position is an item.
        return if (loading && position == itemCount - 1)
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is BalancePurchaseItemCellViewHolder -> {
                // Position is always a valid index into currentList here, because the extra row at
                // the end gets the loading holder instead.
                holder.bind(currentList,position)
            }
            is BalanceAdapter.LoadingViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int) : RecyclerView.ViewHolder {

        return when(viewType) {
            VIEW_TYPE_ITEM -> {
                val binding = ItemConceptsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BalancePurchaseItemCellViewHolder(email,language,binding, activity)
            }
            else -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The loading holder is reused from BalanceAdapter, and any view type other than
                // VIEW_TYPE_ITEM falls through to this branch.
                BalanceAdapter.LoadingViewHolder(binding, activity)
            }
        }
    }


    class BalancePurchaseItemCellViewHolder (
        val email: String,
        val language: String,
        val binding: ItemConceptsBinding,
        val activity: Activity
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dataList: List<DetailPurchaseResponseDTO>, position: Int) {
            dataList[position].let {
                // Card transfers show origin and destination numbers instead of the wallet number
                if (!it.numberCardOrigin.isNullOrEmpty() || !it.numberCardDestin.isNullOrEmpty()) {
                    binding.tvNumberWalletOrigin.show()
                    binding.tvNumberWalletDesti.show()
                    binding.appCompatTextViewOrigin.show()
                    binding.appCompatTextViewDestin.show()
                    // Card transfers hide the single wallet label and number in favour of the
                    // origin and destination pair.
                    binding.appCompatTextView.remove()
                    binding.tvNumberWallet.remove()

                    binding.tvNumberWalletOrigin.text = it.numberCardOrigin
                    binding.tvNumberWalletDesti.text = it.numberCardDestin

                } else{
                    // Each view is shown or removed on both branches because recycled holders keep
                    // the visibility left by the row they showed before.
                    binding.tvNumberWalletOrigin.remove()
                    binding.tvNumberWalletDesti.remove()
                    binding.appCompatTextViewOrigin.remove()
                    binding.appCompatTextViewDestin.remove()
                    binding.appCompatTextView.show()
                    binding.tvNumberWallet.show()
                }
                binding.tvDescription.text = it.concept
                binding.tvDate.text = formatDate(it.operationDate)
                binding.tvTime.text = formatTime(it.operationDate)
                // Only sale-balance operations show the amount, its title and the email message.
                if (it.isSaleBalance){
                    val mount = CurrencyFormatter().format(it.amount)
                    binding.tvMount.text = mount
                    binding.tvMount.show()
                    binding.tvMountTitile.show()
                    // The email is inserted into the string resource with String.format, and the
                    // result is then parsed as HTML so that markup in the resource is rendered.
                    binding.tvMessage.text = Html.fromHtml(
                        String.format(activity.getString(R.string.balance_purchase_message), email), Html.FROM_HTML_MODE_LEGACY
                    )
                    binding.tvMessage.show()
                } else {
                    binding.tvMount.remove()
                    binding.tvMountTitile.remove()
                    binding.tvMessage.remove()
                }
                binding.tvTypeMovement.text = it.movementType
                binding.tvOperation.text = it.operation
                // The wallet number is set even when its view is removed, so it is ready if a
                // recycled holder later shows it.
                binding.tvNumberWallet.text = FormatChunkedNumber.format(it.numberWallet)
                // A null or empty tariff clears the text, so that a recycled holder does not keep
                // the previous row's tariff.
                if (it.nameTariff != null && it.nameTariff.isNotEmpty()) {
                    binding.tvTypeCard.text = it.nameTariff
                } else {
                    binding.tvTypeCard.text = ""
                }
            }
        }

        /**
         * Parses the timestamp with the fractional-seconds pattern and rewrites it as a
         * day/month/year date with slashes in DateRangePickerComponent.TIME_ZONE for the language.
         * It then capitalises the first letter of the result.
         */
        fun formatDate(dateOrigin: String): String {
            return convertDateFormat(
                dateOrigin,
                DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSSSS,
                DateFormat.DD_MM_YYYY_SLASH,
                DateRangePickerComponent.TIME_ZONE,
                language
            ).capitalizeFirstLetter()
        }

        /**
         * Uses the same source pattern, time zone and language as formatDate but outputs only
         * hours and minutes.
         */
        fun formatTime(dateOrigin: String): String {
            return convertDateFormat(
                dateOrigin,
                DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSSSS,
                DateFormat.HH_MM,
                DateRangePickerComponent.TIME_ZONE,
                language
            ).capitalizeFirstLetter()
        }

    }


    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1

        private val diffCallback = object : DiffUtil.ItemCallback<DetailPurchaseResponseDTO>() {
            // Rows with the same idOperation count as the same item, and any change in a field
            // under data-class equality makes them rebind.
            override fun areItemsTheSame(old: DetailPurchaseResponseDTO, new: DetailPurchaseResponseDTO) =
                old.idOperation == new.idOperation

            override fun areContentsTheSame(old: DetailPurchaseResponseDTO, new: DetailPurchaseResponseDTO) = old == new
        }
    }

}
