/*
 * Shows the list of cards a transfer can use, together with a wallet card header, and sends the
 * user's choice and the launch state back through the presenter. setupView reads the launch
 * parameters from JSON intent extras. It copies them into fields and the injected adapter, and it
 * starts card loading. The presenter then calls back into setCardList, onSetWalletBalance,
 * loading, onError and onWarning. Back navigation from the system button, the toolbar or a tap on
 * the wallet card is handed to presenter.onBackPressed with the stored state. EventBus subscribers
 * handle status-code and no-internet events.
 */
package com.welranex.vinden.module.home.transfer_list_card.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityTransferListCardBinding
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManager.FlowNoInternet
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TransferListCardActivity : Hilt_TransferListCardActivity<ActivityTransferListCardBinding>(), TransferListCardContract.View {

    /**
     * Taken from the TYPE extra and passed unchanged to both the adapter and
     * presenter.onBackPressed.
     */
    var type: Int = 0
    /**
     * Copied into the adapter each time a list arrives in setCardList, not when it is read.
     */
    var onViewList = false
    /**
     * Set in setupView; a back press before that throws UninitializedPropertyAccessException, as
     * dataCardBack would too.
     */
    private lateinit var dataCard: DataCardDTO
    private lateinit var dataCardBack: DataCardDTO
    /**
     * Mirrors the adapter's value as read at setup; onSetWalletBalance sends its negation, while
     * back presses send the adapter's current value.
     */
    var returnViewCard = true
    var walletToCard = true
    private  var userWallet: BalanceResponseDTO? = null

    @Inject
    lateinit var adapter: TransferListCardAdapter

    @Inject
    lateinit var presenter: TransferListCardContract.Presenter

    private var showCard = true


    private var defaultCardSelected: DataCardDTO? = null

    /**
     * A null balance makes both back handlers do nothing; setupView throws instead of leaving it
     * null.
     */
    private var balance: Double? = 0.0

    override fun getViewBinding(): ActivityTransferListCardBinding {
        return ActivityTransferListCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the theme is in place before any view is created.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun onWarning(message: String) {
        cancelRefresh(message)
    }


    /**
     * Delivered on the main thread because it shows a dialog and touches the progress UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(this, DialogEvent(this, event.codeStatus) {
        }).show()
        // Failures while hiding the progress dialog are ignored
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {
        }
    }

    /**
     * Stops the swipe spinner and shows a warning dialog; a null message becomes an empty string.
     */
    override fun cancelRefresh(message: String?) {
        binding.swipeRefresh.isRefreshing = false
        DialoogAppManager(
            this,
            DialogEvent(
                this,
                CodeStatus(HttpCodeApi.WARNING.code, message.orEmpty())
            ) {
            }
        ).show()
    }

    /**
     * super is not called, so leaving the screen depends entirely on the presenter; with a null
     * balance nothing happens.
     */
    override fun onBackPressed() {
        balance?.let {
            presenter.onBackPressed(
                showCard, it, dataCard, adapter.walletToCard, adapter.returnViewCard, type,
                onViewList, dataCardBack)
        }
    }

    /** Reads a JSON-encoded intent extra; yields null when the JSON is malformed. */
    private inline fun <reified T> getParameter(key: ParameterKey): T? {
        // A missing extra gives a null string, which Gson turns into null rather than an
        // exception; only JsonSyntaxException is caught, and the reified T lets TypeToken keep the
        // full generic type.
        val stringExtra = intent.getStringExtra(key.name)
        return try {
            IntentParameterHelper.gson.fromJson<T>(stringExtra, object : TypeToken<T>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun setupView() {

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigate_before)
            setSupportActionBar(this)
            setNavigationOnClickListener {
                balance?.let {
                    presenter.onBackPressed(
                        showCard, it, dataCard,
                        adapter.walletToCard,adapter.returnViewCard, type,
                        onViewList,dataCardBack
                    )
                }
            }
        }
        // The adapter receives the language as a string, so a null preference becomes "null".
        adapter.language = pref.language.toString()

        // Loading starts before the launch parameters below are read; onViewList is only read when
        // setCardList runs.
        presenter.getCards()

        // Every !! here makes the extra mandatory; a missing or malformed value throws
        // NullPointerException and ends setup.
        onViewList = getParameter<Boolean>(ParameterKey.VIEW_LIST)!!

        binding.apply {
            rvCardList.layoutManager =
                LinearLayoutManager(this@TransferListCardActivity, LinearLayoutManager.VERTICAL, false)
            rvCardList.adapter = adapter
            swipeRefresh.setOnRefreshListener {
                presenter.getCards()
            }
        }

        showCard = getParameter<Boolean>(ParameterKey.SHOW_CARD)!!

        adapter.showCard = showCard

        adapter.returnViewCard = getParameter<Boolean>(ParameterKey.RETURN_VIEW_CARD)!!

        returnViewCard = adapter.returnViewCard

        type = getParameter<Int>(ParameterKey.TYPE)!!
        adapter.type = type

        // A missing or malformed balance raises IllegalArgumentException with the localized
        // message, so the back handlers never see a null from a launch without it.
        balance = getParameter<Double>(ParameterKey.CURRENT_BALANCE_INTENT)
        balance?.let { adapter.balance = it } ?: throw IllegalArgumentException(
            getString(R.string.exception_blanace_requered).toString()
        )

        dataCard = getParameter<DataCardDTO>(ParameterKey.DATA_CARD)!!

        // The TAB_BALANCE_POSITION extra is stored as the wallet-to-card direction flag.
        adapter.walletToCard = getParameter<Boolean>(ParameterKey.TAB_BALANCE_POSITION)!!

        walletToCard = adapter.walletToCard

        dataCardBack = getParameter<DataCardDTO>(ParameterKey.DATA_CARD_BACK)!!

        adapter.dataCardBack = dataCardBack

        typeCard()

        // Placeholders shown until onSetWalletBalance fills in the real amount and wallet number.
        binding.myCard.tvBalance.text = "$-.--"
        binding.myCard.tvNumCard.text = "____ ____ ____ ____"

        remove(binding.myCard.lyOption)

        remove(binding.linnearMycard)

    }

    /**
     * Picks the card background from the stored tariff type: STUDENT yellow, GENERAL green, SOCIAL
     * and FREE white, any other value leaves it as is; a null tariffUser throws.
     */
    fun typeCard() {

        binding.myCard.txtNameNumberCard.text =getString(R.string.number_virtual)
        if (pref.tariffUser!!.tariffType == UserCardType.STUDENT.codeInt) {
            binding.myCard.linearCard.setBackgroundResource(R.drawable.card_yellow_virtual)
        } else if (pref.tariffUser!!.tariffType == UserCardType.GENERAL.codeInt) {
            binding.myCard.linearCard.setBackgroundResource(R.drawable.card_green_virtual)
        } else if (pref.tariffUser!!.tariffType == UserCardType.SOCIAL.codeInt) {
            binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)

        } else if (pref.tariffUser!!.tariffType == UserCardType.FREE.codeInt) {
            binding.myCard.linearCard.setBackgroundResource(R.drawable.card_white_virtual)
        }
    }

    /**
     * Stores the wallet, formats its balance and rebinds the header card's tap handler, replacing
     * any earlier one.
     */
    override fun onSetWalletBalance(balance: BalanceResponseDTO) {

        this.userWallet = balance

        val formattedCurrency = CurrencyFormatter().format(balance.balance)
        binding.myCard.lyCard.setOnClickListener {

            // Uses the inverted setup flags and the wallet's own balance. For example, a launch
            // with walletToCard = true and returnViewCard = false sends false and true.
            presenter.onBackPressed(
                showCard, balance.balance.toDouble(), dataCard, !walletToCard, !returnViewCard, type,
                onViewList,dataCardBack
            )

        }
        binding.myCard.apply {
            tvBalance.text = formattedCurrency
            // Requires the presenter to already hold a wallet; a null one throws here.
            tvNumCard.text = FormatChunkedNumber.format(presenter.getWallet()!!.walletNumber)
            // Validity is hidden by default and shown again only for the STUDENT, SOCIAL and FREE
            // tariffs below.
            remove(tvValid)
            txtNameNumberCard.text = getString(R.string.number_virtual)

            when (balance.getTariffTypeEnum()) {
                UserCardType.STUDENT -> {

                    linearCard.setBackgroundResource(R.drawable.card_yellow_virtual)
                    show(tvValid)

                    // A non-empty ValidityEnd is converted from YYYY_MM_DD_T_HH_MM_SS to
                    // DD_MM_YYYY_SLASH in the picker's time zone and prefixed with the validity
                    // label. A null or empty value shows the validate_update text instead; the
                    // SOCIAL and FREE branches repeat this.
                    tvValid.text = balance.ValidityEnd?.takeIf { it.isNotEmpty() }
                        ?.let {

                            val dateConverted = convertDateFormat(
                                inputDate = it,
                                inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                outputFormat = DateFormat.DD_MM_YYYY_SLASH,
                                timeZone = DateRangePickerComponent.TIME_ZONE,
                                language = pref.language!!
                            )
                            "${this@TransferListCardActivity.getString(R.string.validity_card)} $dateConverted"
                        } ?: run {
                        this@TransferListCardActivity.getString(R.string.validate_update)
                    }

                    remove(lyOption)
                }

                // GENERAL cards keep tvValid hidden, like the else branch.
                UserCardType.GENERAL -> {
                    linearCard.setBackgroundResource(R.drawable.card_green_virtual)
                    remove(lyOption)

                }

                UserCardType.SOCIAL -> {
                    linearCard.setBackgroundResource(R.drawable.card_white_virtual)
                    show(tvValid)

                    tvValid.text = balance.ValidityEnd?.takeIf { it.isNotEmpty() }
                        ?.let {

                            val dateConverted = convertDateFormat(
                                inputDate = it,
                                inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                outputFormat = DateFormat.DD_MM_YYYY_SLASH,
                                timeZone = DateRangePickerComponent.TIME_ZONE,
                                language = pref.language!!
                            )
                            "${this@TransferListCardActivity.getString(R.string.validity_card)} $dateConverted"
                        } ?: run {
                        this@TransferListCardActivity.getString(R.string.validate_update)
                    }

                    remove(lyOption)
                }

                UserCardType.FREE -> {

                    linearCard.setBackgroundResource(R.drawable.card_white_virtual)

                    show(tvValid)

                    tvValid.text = balance.ValidityEnd?.takeIf { it.isNotEmpty() }
                        ?.let {

                            val dateConverted = convertDateFormat(
                                inputDate = it,
                                inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS,
                                outputFormat = DateFormat.DD_MM_YYYY_SLASH,
                                timeZone = DateRangePickerComponent.TIME_ZONE,
                                language = pref.language!!
                            )
                            "${this@TransferListCardActivity.getString(R.string.validity_card)} $dateConverted"
                        } ?: run {
                        this@TransferListCardActivity.getString(R.string.validate_update)
                    }

                    remove(lyOption)
                }

                else -> {
                    remove(lyOption)
                }
            }

        }


    }

    /**
     * Same flow as cancelRefresh but with the ERROR code and a non-null message.
     */
    override fun onError(message: String) {
        binding.swipeRefresh.isRefreshing = false
        DialoogAppManager(
            this,
            DialogEvent(
                this,
                CodeStatus(HttpCodeApi.ERROR.code, message)
            ) {
            }
        ).show()
    }


    /**
     * An empty list only switches to the empty view; the adapter keeps whatever rows it had
     * before.
     */
    override fun setCardList(list: List<DataCardDTO>) {
        adapter.onViewList = onViewList
        binding.swipeRefresh.isRefreshing = false
        if (list.isNotEmpty()) {
            hideEmptyView()
            // Records the first card of each non-empty list, replacing the previous one.
            defaultCardSelected = list.first()
            adapter.updateDataList(list)
        } else {
            showEmptyView()
        }
    }

    /**
     * One switch for the progress dialog, using the loader title and message strings when shown.
     */
    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(
                getString(R.string.loader_view_title),
                getString(R.string.loader_view_message)
            )
        } else {
            hideProgressDialog()
        }
    }

    /**
     * The list is removed and the placeholder shown with the generic empty text, which callers may
     * overwrite.
     */
    private fun showEmptyView() {
        remove(binding.rvCardList)
        show(binding.recyclerEmptyView.root)
        binding.recyclerEmptyView.tvMessage.text =
            getString(R.string.list_empty)
    }

    private fun hideEmptyView() {
        show(binding.rvCardList)
        remove(binding.recyclerEmptyView.root)
    }

    /**
     * Reacts only to no-internet events whose data is a FlowNoInternet step; other task types are
     * ignored.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                // An event without data returns at once.
                when (event.data ?: return) {
                    FlowNoInternet.GET_CARDS -> {
                        loading(false)
                        binding.swipeRefresh.isRefreshing = false
                        // Reuses the empty view, then replaces its text with a swipe-to-retry
                        // hint; the refresh listener calls getCards again.
                        showEmptyView()
                        binding.recyclerEmptyView.tvMessage.text =
                            getString(R.string.swipe_to_retry_load_data)
                    }

                    // A failed balance load only hides the loader, so the header keeps its
                    // placeholders.
                    FlowNoInternet.GET_BALANCE_AMMOUNT -> {
                        loading(false)

                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }

}
