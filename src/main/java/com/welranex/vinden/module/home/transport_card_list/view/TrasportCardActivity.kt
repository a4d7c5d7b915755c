/*
 * Shows the user's virtual wallet card with recharge, transfer and barcode actions. When the cards
 * module is enabled in remote configuration, it also shows a swipe-to-delete list of transport
 * cards. Loading is a chain: setupView asks the presenter for the wallet balance,
 * onSetWalletBalance fills the card and requests the card list, and onList fills the list. Several
 * callbacks share the state behind the transfer button: the wallet config flag, the default card
 * taken from the list and the remote configuration, all rechecked in showTrasfer. Connection
 * failures and status codes also arrive through EventBus subscriptions, which close loaders and
 * show dialogs.
 */
package com.welranex.vinden.module.home.transport_card_list.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.welranex.vinden.R
import com.welranex.vinden.common.MyDialogFragment
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleWarningDataDialogClose
import com.welranex.vinden.databinding.ActivityCardTrasportBinding
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManager.FlowNoInternet
import com.welranex.vinden.network.gateway.accounts.dto.response.TariffUserModelResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the view side of TrasportCardContract. The base class supplies binding, pref and the
 * progress dialog helpers used throughout, and Hilt injects the presenter and adapter.
 */
@AndroidEntryPoint
class TrasportCardActivity : Hilt_TrasportCardActivity<ActivityCardTrasportBinding>(),
    TrasportCardContract.View {

    /**
     * Loads data and decides navigation; its results come back through the View callbacks below.
     */
    @Inject
    lateinit var presenter: TrasportCardContract.Presenter

    @Inject
    lateinit var adapter: TrasportCardAdapter

    /**
     * Last balance received in onSetWalletBalance, null until then. It is also handed to the
     * adapter and used by the transfer and barcode actions.
     */
    private var userWallet: BalanceResponseDTO? = null

    /**
     * Created in setupView; onDeleteError and OnCodeStatusEvent use it to put a swiped row back.
     */
    private lateinit var swipeAdapter: TrasportListCardListSwipeToDelete
    /**
     * First card of the latest list, or null when there is none. The transfer button is shown only
     * while it is set.
     */
    private var defaultCardSelected: DataCardDTO? = null
    /**
     * Transfers flag from the wallet config. It is false until setWalletConfig runs, so the
     * transfer button stays hidden before the config arrives.
     */
    private var configTrasfer: Boolean = false

    override fun getViewBinding(): ActivityCardTrasportBinding {
        return ActivityCardTrasportBinding.inflate(layoutInflater)
    }

    /**
     * The recharge, transfer, wallet and add buttons start hidden, so only the later balance,
     * config and list replies decide whether they appear.
     */
    override fun setupView() {
        binding.apply {
            val toolbar = this.toolbar
            toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

            rvCardList.layoutManager = LinearLayoutManager(this@TrasportCardActivity)
            swipeAdapter = TrasportListCardListSwipeToDelete(adapter, this@TrasportCardActivity)
            val itemTouchHelper = ItemTouchHelper(swipeAdapter)
            adapter.language = pref.language.toString()
            itemTouchHelper.attachToRecyclerView(rvCardList)
            rvCardList.adapter = adapter
            // The refresh layout stays hidden until verifyOnList or emptyList shows it. Pulling to
            // refresh restarts the whole chain from the balance request.
            swipeRefresh.remove()
            swipeRefresh.setOnRefreshListener { fetchInfoDataUI() }
            btnAddCard.setOnClickListener {
                presenter.onAddTrasportCard()
            }
            myCard.apply {
                // Placeholders shown until onSetWalletBalance writes the real balance and wallet
                // number.
                this.tvBalance.text = "$-.--"
                this.tvNumCard.text = "____ ____ ____ ____"
            }
            // Colors the card from the tariff saved by an earlier onSetWalletBalance, before the
            // new balance arrives.
            typeCard()

            this.myCard.layBtnRecharge.remove()
            this.myCard.layBtnTransfer.remove()
            myWallet.remove()
            btnAddCard.remove()
            initOption()
            fetchInfoDataUI()
        }
    }

    /**
     * Tapping transfer with no default card hides the button instead of navigating. The balance
     * sent falls back to 0.00 when no wallet has loaded.
     */
    fun initOption() {
        binding.apply {
            myCard.layBtnTransfer.setOnClickListener {
                if (defaultCardSelected != null) {
                    presenter.goToTransferView(
                        userWallet?.balance ?: 0.00, defaultCardSelected, false, true, userWallet!!.getTariffTypeEnum().codeInt
                    )
                } else {
                    binding.myCard.layBtnTransfer.remove()
                }
            }
        }
    }

    private fun fetchInfoDataUI() {
        // The balance reply leads to the card list request, so this call reloads the whole screen.
        presenter.getWalletBalance("")
    }

    /**
     * Also hides the transfer button, because with no cards there is no default card to transfer
     * to.
     */
    override fun emptyList() {
        binding.swipeRefresh.show()
        binding.swipeRefresh.isRefreshing = false
        binding.recyclerEmptyView.root.show()
        binding.recyclerEmptyView.tvMessage.text = getString(R.string.lis_ticket_empty)
        binding.rvCardList.remove()
        binding.myCard.layBtnTransfer.remove()
    }

    override fun loading(show: Boolean) {
        if (show) {
            val title = getString(R.string.loader_view_title)
            val message = getString(R.string.loader_view_message)
            showProgressDialog(
                title, message
            )
        } else {
            hideProgressDialog()
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * The theme is set before super.onCreate so that it applies to the views created afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(
            this, AppConfigurations.environment
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDeleteError(
        error: String?, isFailure: Boolean
    ) {
        // Puts the swiped row back, so the list still shows the card that failed to delete.
        swipeAdapter.cancelSwipeItem()
        // A null error becomes the text "null", since toString on a nullable value does not throw.
        val status = CodeStatus(HttpCodeApi.WARNING.code, error.toString())
        status.let {
            val event = DialogEvent(this, status) {
            }
            DialoogAppManager(this, event).show()
        }
    }

    override fun onDeleteSuccess() {
        // Once the adapter drops the deleted row, the first remaining card becomes the default, or
        // null when none is left.
        adapter.removeItemAdapter()
        defaultCardSelected = adapter.dataList?.firstOrNull()
        if (adapter.dataList.isNullOrEmpty()) {
            emptyList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onList(list: List<DataCardDTO>?) {
        // verifyOnList shows the transfer button whenever the list has cards. showTrasfer must run
        // after it to hide the button again when transfers are off or the cards module is
        // disabled.
        binding.swipeRefresh.isRefreshing = false
        verifyOnList(list)
        showTrasfer()
    }

    override fun onSetWalletBalance(balance: BalanceResponseDTO) {
        // The flag goes to both the adapter and pref; when it is true, the wallet and add button
        // are hidden further down.
        adapter.downWallet = balance.downWallet
        pref.downWallet = balance.downWallet

        val cardType = balance.cardType
        val typeRateId = balance.typeRateId
        val nameTypeRate = balance.nameTypeRate

        // This saved tariff is what typeCard reads on the next setupView.
        pref.tariffUser =
            TariffUserModelResponse(
                cardType, typeRateId
            )

        pref.nameTypeRate = nameTypeRate

        // With the cards module on, the card list is requested next. Otherwise the collapsing
        // wallet header is pinned and the list area is hidden.
        if (pref.remoteConfigs.cardsModuleEnabled) {
            presenter.getTransportcardList()
            binding.btnAddCard.show()
        } else {
            try {
                val collapsingToolbarLayout = binding.myWallet
                collapsingToolbarLayout.contentScrim = null
                collapsingToolbarLayout.statusBarScrim = null

                val params =
                    collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
                // Scroll flags of 0 clear the scroll behavior, so the header no longer collapses
                // with the content. Any failure here, such as layout params of another type, is
                // ignored and the method continues.
                params.scrollFlags = 0
                collapsingToolbarLayout.layoutParams = params
                binding.appBar.elevation = 0f
            } catch (_: Exception) {

            }
            binding.swipeRefresh.remove()
            binding.btnAddCard.remove()
        }

        // Runs after either branch above. A true downWallet hides the wallet and add button;
        // otherwise both are shown.
        balance.let {
            if (it.downWallet) {
                binding.myWallet.remove()
                binding.btnAddCard.remove()
            } else {
                binding.myWallet.show()
                binding.btnAddCard.show()
            }
            userWallet = it
            adapter.userWallet = it

            binding.myCard.layBtnRecharge.setOnClickListener { _ ->
                presenter.goToRecharge(null, balance.balance)
            }

            val formatter = CurrencyFormatter()
            val formattedNumber = formatter.format(it.balance)
            binding.myCard.tvBalance.text = formattedNumber
            // The wallet number comes from the presenter's wallet, not from the balance reply.
            binding.myCard.tvNumCard.text = FormatChunkedNumber.format(presenter.getWallet()!!.walletNumber)
            binding.myCard.linearBarCode.visibility = View.VISIBLE
            binding.myCard.lyCard.setOnClickListener {
                // Opens the balance view with the default card, which is null when the list is
                // empty or not yet loaded.
                presenter.goToBalanceView(defaultCardSelected, false, false)
            }
            binding.myCard.tvValid.remove()
            var studentCard = false

            // Backgrounds match typeCard: STUDENT yellow, GENERAL green, SOCIAL and FREE white.
            // Any other type keeps the background already set. studentCard marks the three types
            // that show a validity line.
            binding.myCard.txtNameNumberCard.text = getString(R.string.number_virtual)
            when (it.getTariffTypeEnum()) {
                UserCardType.STUDENT -> {
                    studentCard = true
                    binding.myCard.linearCard.setBackgroundResource(R.drawable.card_yellow_virtual)
                }

                UserCardType.GENERAL -> {
                    studentCard = false
                    binding.myCard.linearCard.setBackgroundResource(R.drawable.card_green_virtual)
                }

                UserCardType.SOCIAL -> {
                    studentCard = true
                    binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)
                }

                UserCardType.FREE -> {
                    studentCard = true
                    binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)
                }

                else -> {}
            }
            // Stays empty unless the type shows validity and ValidityEnd is present. The barcode
            // dialog receives this value.
            var formatedDate = ""
            if (studentCard) {
                binding.myCard.tvValid.show()
                if (it.ValidityEnd.isNullOrEmpty()) {
                    binding.myCard.tvValid.text = getString(R.string.validate_update)
                } else {
                    // Converts from the year-month-day form with time to a day/month/year form
                    // with slashes, using the picker's time zone and the saved language.
                    formatedDate = convertDateFormat(
                        it.ValidityEnd,
                        DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                        DateFormat.DD_MM_YYYY_SLASH,
                        DateRangePickerComponent.TIME_ZONE,
                        pref.language!!,
                    )
                    binding.myCard.tvValid.text =
                        "${getString(R.string.validity_card)} $formatedDate"
                }
            }


            // The listener captures formatedDate and studentCard from this call, and each new
            // balance sets a new listener.
            binding.myCard.shorBarCode.setOnClickListener { _ ->
                showDialog(presenter.getWallet()!!.walletNumber, userWallet!!.nameTypeRate, formatedDate, studentCard)
            }

            binding.myCard.lyOption.show()
        }
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<FlowNoInternet>) {
        // Only NO_INTERNET_CONNECTION events are handled; a null flow or any other task type is
        // ignored.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                val data = event.data ?: return
                when (data) {
                    // For these flows only the loader and the refresh indicator are closed, and
                    // whatever the screen currently shows is kept.
                    FlowNoInternet.UN_BIND, FlowNoInternet.GET_BALANCE_AMMOUNT -> {
                        loading(false)
                        binding.swipeRefresh.isRefreshing = false
                    }

                    // When the card list fails, the empty view replaces the list and shows a retry
                    // message; pulling to refresh loads it again.
                    FlowNoInternet.GET_TRANSPORT_CARDS -> {
                        loading(false)
                        binding.swipeRefresh.isRefreshing = false
                        binding.recyclerEmptyView.root.show()
                        binding.rvCardList.remove()
                        binding.recyclerEmptyView.tvMessage.text =
                            getString(R.string.swipe_to_retry_load_data)
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The presenter is told first, and then the default up navigation runs.
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    /**
     * Closing the dialog sends the user back through the presenter.
     */
    override fun onWarningLock(message: String) {
        hideProgressDialog()
        val title:String = getString(R.string.attention)
        val clike = SingleWarningDataDialogClose(title, message) {
            presenter.onBackPressed()
        }
        DialoogAppManager(this, clike).show()
    }

    /**
     * Recharge visibility follows the config directly. Transfer also needs a default card, so it
     * goes through showTrasfer.
     */
    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        if (config.recharge) {
            binding.myCard.layBtnRecharge.show()
        } else {
            binding.myCard.layBtnRecharge.remove()
        }
        configTrasfer = config.transfers
        showTrasfer()
    }

    /**
     * Example: with the cards module on, transfers true and an empty list, defaultCardSelected is
     * null, so the button is removed. With the module off, the add button is removed as well.
     */
    fun showTrasfer() {
        if (pref.remoteConfigs.cardsModuleEnabled) {
            if (configTrasfer && defaultCardSelected != null) {
                binding.myCard.layBtnTransfer.show()
            } else {
                binding.myCard.layBtnTransfer.remove()
            }
        } else {
            binding.btnAddCard.remove()
            binding.myCard.layBtnTransfer.remove()
        }
    }

    /**
     * The first card becomes the default used for transfer and balance navigation. A null or empty
     * list shows the empty view instead.
     */
    fun verifyOnList(list: List<DataCardDTO>?) {
        if (!list.isNullOrEmpty()) {
            binding.swipeRefresh.show()
            binding.rvCardList.show()
            binding.recyclerEmptyView.root.remove()
            defaultCardSelected = list.first()
            this.adapter.updateDataList(list)
            binding.myCard.layBtnTransfer.show()
        } else {
            binding.swipeRefresh.show()
            binding.myCard.layBtnTransfer.remove()
            binding.rvCardList.remove()
            binding.recyclerEmptyView.root.show()
            binding.recyclerEmptyView.tvMessage.text = getString(R.string.lis_ticket_empty)
        }
    }

    /**
     * Compares the saved int tariff code with each UserCardType code. No saved tariff, or an
     * unknown code, leaves the background untouched.
     */
    fun typeCard() {
        binding.myCard.txtNameNumberCard.text = getString(R.string.number_virtual)
        val tariffUserModel = pref?.tariffUser
        tariffUserModel.let { user ->
            user?.tariffType
            if (user?.tariffType == UserCardType.STUDENT.codeInt) {
                binding.myCard.linearCard.setBackgroundResource(R.drawable.card_yellow_virtual)

            } else if (user?.tariffType == UserCardType.GENERAL.codeInt) {
                binding.myCard.linearCard.setBackgroundResource(R.drawable.card_green_virtual)

            } else if (user?.tariffType == UserCardType.SOCIAL.codeInt) {
                binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)

            } else if (user?.tariffType == UserCardType.FREE.codeInt) {
                binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)
            }
        }
    }

    /**
     * Shows the barcode dialog with the wallet number, tariff name, validity text and the flag for
     * the types that show validity.
     */
    private fun showDialog(numberCard: String, typeCard: String, validate: String, cardStudent: Boolean) {
        MyDialogFragment.newInstance(numberCard, typeCard, validate, cardStudent)
            .show(supportFragmentManager, "MyDialogTag")
    }

    /**
     * Delivered on the main thread. The dialog is shown first, and any exception from the cleanup
     * calls after it is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val dialog = DialogEvent(this, event.codeStatus) {
        }
        DialoogAppManager(this, dialog).show()
        try {
            swipeAdapter.cancelSwipeItem()
            hideProgressDialog()
            loading(false)
        } catch (ex: Exception) {
        }
    }
}
