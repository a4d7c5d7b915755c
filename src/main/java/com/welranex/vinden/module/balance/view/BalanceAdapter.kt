/*
 * Feeds a RecyclerView with operation movements, optionally followed by a single loading row. The
 * movement list is replaced rather than mutated on every change. The loading flag adds one to
 * itemCount and turns the final position into the loading view type. Callers append with addItems,
 * replace everything with updateItems, and toggle the footer with setLoading. Each movement row
 * shows the description, a localized date, a signed amount and an up or down icon. Tapping a row
 * hands the list, its position and the presenter's current fetch value to the presenter.
 */
package com.welranex.vinden.module.balance.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welranex.vinden.R
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.databinding.ItemBalanceBinding
import com.welranex.vinden.databinding.ItemLoadingBinding
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.module.balance.BalanceContract
import com.welranex.vinden.module.balance.models.DetailMoventGo
import com.welranex.vinden.network.gateway.balances.response.OperationMovement
import com.welranex.vinden.network.gateway.balances.response.OperationType

import javax.inject.Inject
import kotlin.math.abs

class BalanceAdapter
    @Inject
    constructor(
        private val activity: BalancesActivity,
        private val presenter: BalanceContract.Presenter,
        var pref: AppPreferences,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_LOADING = 1
        }

        // Always reassigned to a new list, so a list obtained earlier from currentItems is not
        // altered by later addItems calls.
        private var items: List<OperationMovement> = emptyList()

        private var loading = false

        fun isLoding(): Boolean = loading

        // Appends after the existing rows. For example, with 10 items, position 9 is refreshed and
        // positions 10 to 14 are reported inserted for 5 new items.
        fun addItems(newItems: List<OperationMovement>) {
            // Notifica el último item antes de añadir los nuevos
            if (items.isNotEmpty()) {
                // The last row hides its separator. Once new rows follow it, it must be rebound so
                // the separator reappears.
                notifyItemChanged(items.size - 1)
            }
            val position = items.size
            items = items + newItems
            notifyItemRangeInserted(position, newItems.size)
        }

        val currentItems: List<OperationMovement>
            get() = items

        override fun getItemViewType(position: Int): Int {
            // For example, with 20 items and loading on, itemCount is 21 and only position 20
            // becomes VIEW_TYPE_LOADING.
            val isLastPosition = position == itemCount - 1
            return if (loading && isLastPosition) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        override fun getItemCount(): Int = items.size + if (loading) 1 else 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            when (viewType) {
                // Any view type other than VIEW_TYPE_ITEM falls to the loading layout.
                VIEW_TYPE_ITEM -> {
                    val binding = ItemBalanceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BalanceItemCellViewHolder(binding, activity, presenter, pref)
                }
                else -> {
                    val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    LoadingViewHolder(binding, activity)
                }
            }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            when (holder) {
                is BalanceItemCellViewHolder -> {
                    holder.bind(items, position)
                    // The separator is hidden only on the final adapter position. While the
                    // loading row is present, the last movement keeps its separator, because the
                    // loading row comes after it.
                    holder.binding.separator.visibility =
                        if (position == itemCount - 1) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
                is LoadingViewHolder -> {
                    holder.bind()
                }
            }
        }

        // The flag is changed before notifying, so itemCount already reflects the new state. With
        // 20 items, turning loading on inserts at position 20. Turning it off makes itemCount 20,
        // which is exactly the removed row's position.
        fun setLoading(state: Boolean) {
            loading = state
            if (state) {
                notifyItemInserted(itemCount - 1)
            } else {
                notifyItemRemoved(itemCount)
            }
        }

        // Rebinds every row with no diffing, which also resets every separator.
        fun updateItems(newItems: List<OperationMovement>) {
            items = newItems
            notifyDataSetChanged()
        }

        class LoadingViewHolder(
            val binding: ItemLoadingBinding,
            val activity: Activity,
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Nothing to bind. The loading layout is shown as inflated.
             */
            fun bind() {
            }
        }

        class BalanceItemCellViewHolder(
            val binding: ItemBalanceBinding,
            val activity: Activity,
            val presenter: BalanceContract.Presenter,
            var pref: AppPreferences,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(
                currentList: List<OperationMovement>,
                position: Int,
            ) {
                binding.apply {
                    // Indexing is safe only for positions below items.size. The loading position
                    // never reaches here, because it gets a LoadingViewHolder.
                    val item = currentList[position]
                    tvDescriptionMovement.text = item.operation
                    // The date is converted between the two DateFormat patterns, in the picker's
                    // time zone and the saved preference language, then its first letter is
                    // capitalized.
                    tvDateMovement.text =
                        convertDateFormat(
                                item.operationDate,
                                DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSSSS,
                                DateFormat.EEEE_d_MMMM_yyyy,
                                DateRangePickerComponent.TIME_ZONE,
                                pref.language.toString(),
                            ).capitalizeFirstLetter()

                    formatAmount(item, tvAmount, ivTypeMovement)
                    root.addClickOpacityEffect()
                    // The listener is reattached on every bind, so it captures this bind's list
                    // and position. currentFetch() is read when the row is clicked, not when it is
                    // bound.
                    binding.root.setOnClickListener {
                        presenter.goToDetailsMovements(
                            DetailMoventGo(currentList, position, presenter.currentFetch()),
                        )
                    }
                }
            }

            private fun formatAmount(
                item: OperationMovement,
                tvAmount: TextView,
                ivTypeMovement: ImageView,
            ) {
                // The sign is stripped and then re-added from the operation type. For example, a
                // CARGO of -25.5 shows as "-" plus the formatted 25.5, in grayBalance with the
                // down icon.
                val formattedAmount = CurrencyFormatter().format(abs(item.amountGeneral))
                // Types other than CARGO and ABONO leave the text, color and icon exactly as the
                // view held them.
                when (item.operationTypeItem()) {
                    OperationType.CARGO -> {
                        tvAmount.setTextColor(
                            ContextCompat.getColor(
                                tvAmount.context,
                                R.color.grayBalance,
                            ),
                        )
                        tvAmount.text = "-$formattedAmount"
                        ivTypeMovement.setImageResource(R.drawable.ic_movement_down)
                    }

                    OperationType.ABONO -> {
                        tvAmount.setTextColor(
                            ContextCompat.getColor(
                                tvAmount.context,
                                R.color.greenBalance,
                            ),
                        )
                        tvAmount.text = "+$formattedAmount"
                        ivTypeMovement.setImageResource(R.drawable.ic_movement_up)
                    }

                    else -> Unit
                }
            }
        }
    }
