/*
 * Shows the balance and movement history of either one transport card or the user's virtual
 * wallet, and lets the user recharge, transfer and filter movements by a date range. The intent
 * extras set the mode once: showCard together with a passed card selects card mode, otherwise
 * wallet mode. The presenter fetches data and calls back into the view methods here in a chain:
 * the balance triggers the card lookup, the card lookup wires the transfer button and loads the
 * first page of movements, and scrolling to the end loads further pages. The mode, the selected
 * date range (startDateMillis/endDateMillis) and the paging counters are fields that all these
 * callbacks share. Failures arrive as EventBus events that hide the loader and show retry
 * messages.
 */
package com.welranex.vinden.module.balance.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.TIME_ZONE
import com.welranex.vinden.common.view.date.convertStringToDate
import com.welranex.vinden.common.view.date.formatToPattern
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.WarningDialogDataDialog
import com.welranex.vinden.databinding.ActivityBalancesBinding
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.TimeDelayedValidator
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.addClickOpacityEffect
import com.welranex.vinden.helper.extensions.invisible
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.removeClickOpacityEffect
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.helper.extensions.toDateWithTimeZone
import com.welranex.vinden.module.balance.BalanceContract
import com.welranex.vinden.module.balance.data.BalanceDataManager
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManager
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt injects the presenter and adapter before setupView runs, so every method below can use them
 * directly.
 */
@AndroidEntryPoint
class BalancesActivity : Hilt_BalancesActivity<ActivityBalancesBinding>(), BalanceContract.View {

    @Inject
    lateinit var presenter: BalanceContract.Presenter

    @Inject
    lateinit var adapter: BalanceAdapter

    /**
     * Latest wallet balance from onSetWalletBalance. It is null until the first balance arrives,
     * and while it is null the card-list handlers show an error dialog instead of continuing.
     */
    private var userWallet: BalanceResponseDTO? = null
    /**
     * Card passed in through the intent and replaced by onSetCardDetail. A non-null value together
     * with showCard is the test for card mode used throughout.
     */
    private var dataCardBack: DataCardDTO? = null
    /**
     * Card offered to the transfer flow. It starts as the intent card, otherwise it is the first
     * card delivered to onListCardAvailable; validateModCard shows the transfer button in card
     * mode only when it is set.
     */
    private var dataCard: DataCardDTO? = null
    /**
     * Selected range in epoch milliseconds. Both ends stay null until setInitialRangeIfNotAssigned
     * or a picker selection fills them.
     */
    private var startDateMillis: Long? = null
    private var endDateMillis: Long? = null
    /**
     * Read only by getCurrentFetchMovementsWallet; it is reset together with nextPage.
     */
    private var currentPage = 1
    /**
     * Page number sent by getWalletMovements. It starts at 1, the scroll listener increments it,
     * and a refresh or a new range resets it to 1.
     */
    internal var nextPage = 1
    /**
     * Recomputed from each page of results and read by the scroll listener before it requests
     * another page.
     */
    private var areMoreRecordsToQuery = false
    /**
     * True selects card mode. This default is always overwritten from the SHOW_CARD extra in
     * handleIntentParameters.
     */
    private var showCard = true
    /**
     * Passed unchanged to goToTransferView: false in card mode, true in wallet mode.
     */
    private var position = true
    /**
     * Throttles the page requests fired by the scroll listener.
     */
    private val timeDelayedValidator = TimeDelayedValidator()

    // <editor-fold defaultstate="collapsed" desc="Helpers and Utilities">
    companion object {
        // Date pattern sent to the server. It differs from the YYYY_MM_DD pattern shown in the
        // on-screen date labels.
        private val FORMAT_DATE_FETCH_MOVENTS = DateFormat.DD_MM_YYYY_SLASH
        // With LastMonth, setInitialRangeIfNotAssigned fills an unset range with today for both
        // ends.
        private val RANGE_TYPE_DEFAULT = RangeType.LastMonth
        // Passed to the picker as a string; showDatePicker computes the picker's lower bound
        // separately, also three months back.
        private const val MONTHS_TO_QUERY_WALLET = 3
        // Page size. A page with at least this many operations is taken to mean more may follow.
        private const val MAX_RECORDS_PER_PAGE = 20
    }

    /**
     * Presets for filling an unset range. CurrentDate and LastMonth both use today for each null
     * end, while StartOfMonth spans the current calendar month.
     */
    enum class RangeType {
        CurrentDate, LastMonth, StartOfMonth
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Class Overrides">
    override fun setupView() {
        // Order matters: handleIntentParameters sets showCard and dataCardBack, which onLoadView
        // reads to choose between card and wallet requests.
        configureActionBar()
        handleIntentParameters()
        setupListeners()
        // The adapter is attached before onLoadView, so any movements callback that follows has a
        // list to fill.
        setupRecyclerView()
        onLoadView()
        setupUIScreen()
    }

    override fun getViewBinding(): ActivityBalancesBinding {
        return ActivityBalancesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    /**
     * Routes the hardware back key through the presenter together with the current mode. Other
     * keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.onBackPressed(showCard)
            // Returns true so the back key is consumed here and not handled again by the system.
            return true
        }
        return false
    }

    /**
     * Consumes the back key-up as well, so back is handled only once, through onKeyDown.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same presenter path as the back key.
        if (item.itemId == android.R.id.home) {
            presenter.onBackPressed(showCard)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Notifies the presenter first, then returns whatever the default up navigation reports.
        presenter.onBackPressed(showCard)
        return super.onSupportNavigateUp()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Contract">
    override fun onSetWalletBalance(balance: BalanceResponseDTO) {
        // Stored before anything else so the transfer and recharge click handlers read the newest
        // balance.
        userWallet = balance
        // The virtual card face is filled only in wallet mode; card mode draws its card face in
        // setUIFromDefaultCard. This step requires presenter.getWallet() to be non-null.
        if (!showCard && presenter.getUser() != null) {
            val formatCurrency = CurrencyFormatter().format(balance.balance)
            binding.tvBalanceVirtual.text = formatCurrency
            binding.tvNumCardVirtual.text = FormatChunkedNumber.format(presenter.getWallet()!!.walletNumber)
            binding.txtNameNumberCardVirtual.text = getString(R.string.number_virtual)
            // Each known tariff picks a background; any other tariff keeps the current one.
            when (balance.getTariffTypeEnum()) {
                UserCardType.STUDENT -> binding.linearCardVirtual.setBackgroundResource(R.drawable.card_yellow_virtual)
                UserCardType.GENERAL -> binding.linearCardVirtual.setBackgroundResource(R.drawable.card_green_virtual)
                UserCardType.SOCIAL -> binding.linearCardVirtual.setBackgroundResource(R.drawable.card_white_virtual)
                UserCardType.FREE -> binding.linearCardVirtual.setBackgroundResource(R.drawable.card_white_virtual)
                else -> Unit
            }
        }
        // A successful balance clears the balance error view and stops the swipe-refresh spinner.
        hideErrorLoadBalance()
        binding.swipeRefresh.isRefreshing = false
        // Without an intent card, the presenter is asked for the user's cards, and its reply
        // reaches onListCardAvailable or handleNoTransferCards. With a card, that card alone is
        // handed straight to onListCardAvailable, which then loads movements.
        if (dataCardBack == null) {
            presenter.getTransportCards()
        } else {
            onListCardAvailable(listOf(dataCardBack!!))
        }
        // When downWallet is set, both action buttons are removed, whatever the config callbacks
        // decided.
        if (balance.downWallet) {
            remove(binding.layBtnTransfer)
            remove(binding.layBtnRecharge)
        }
    }

    override fun onSetWalletMovements(result: SearchMovementsResponseDTO) {
        val operations = result.operations
        // Set before the new items are added, so the next scroll event already uses this page's
        // result.
        areMoreRecordsToQuery = areMoreRecordsToQuery(result)
        // The empty view appears only when the list was empty and this page adds nothing. An empty
        // later page leaves the existing rows visible.
        if (adapter.currentItems.toMutableList().isEmpty() && operations.isEmpty()) {
            showErrorLoadMovents()
        } else {
            hideErrorLoadMovents()
        }
        // Clearing the loading flag lets the scroll listener request the next page again.
        adapter.setLoading(false)
        adapter.addItems(operations)
        if (operations.isEmpty()) {
            val onScrollListener = onScrollListenerBalances()
            binding.rvBalances.removeOnScrollListener(onScrollListener)
        }
    }

    override fun onSetCardDetail(dataCardDTO: DataCardDTO) {
        // The fresh card detail replaces the intent copy, so later requests and the card face use
        // the updated balance and number.
        dataCardBack = dataCardDTO
        setUIFromDefaultCard()
    }

    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        // Wallet config decides the buttons. A false recharge flag dims the recharge button; a
        // false transfers flag removes the transfer button; otherwise the transfer button is shown
        // only when the remote cards module is enabled.
        setStatusActionButtonRechargeClicked(config.recharge)
        if (!config.transfers) {
            remove(binding.layBtnTransfer)
            return
        }
        if (pref.remoteConfigs.cardsModuleEnabled) show(binding.layBtnTransfer) else remove(binding.layBtnTransfer)
    }

    override fun setCardConfig(config: CardConfigDTO) {
        // The Spanish-named flags drive recharge and transfer. When both are false, the whole
        // option row is removed, and validateModCard can still hide the transfer button
        // afterwards.
        setStatusActionButtonRechargeClicked(config.recarga)
        setStatusActionButtonTransferClicked(config.traspasos)
        if (!config.recarga && !config.traspasos) remove(binding.linearOption)
        validateModCard()
    }

    /**
     * Builds a request from the current state. It uses currentPage rather than nextPage, and sends
     * "0" as the card number when there is no card.
     */
    override fun getCurrentFetchMovementsWallet(): SearchMovementsRequestDTO {
        // Clampomos rango si no hay nada seleccionado
        if (startDateMillis == null || endDateMillis == null) {
            // After this call both ends are non-null, which the !! reads below depend on.
            setInitialRangeIfNotAssigned(RANGE_TYPE_DEFAULT)
        }
        val createdAtSince = startDateMillis!!.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
            FORMAT_DATE_FETCH_MOVENTS,
            DateRangePickerComponent.TIME_ZONE
        )
        val createdAtUntil = endDateMillis!!.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
            FORMAT_DATE_FETCH_MOVENTS,
            DateRangePickerComponent.TIME_ZONE
        )

        return if (dataCardBack?.numberCard != null){
            SearchMovementsRequestDTO(
                createdAtSince,
                createdAtUntil,
                currentPage,
                MAX_RECORDS_PER_PAGE,
                dataCardBack!!.numberCard)
        } else {
            SearchMovementsRequestDTO(
                createdAtSince,
                createdAtUntil,
                currentPage,
                MAX_RECORDS_PER_PAGE,
                "0")
        }
    }

    /**
     * Called when no transfer card exists. Without a wallet balance, it shows an error dialog and
     * returns before movements are loaded. With a positive balance, tapping transfer explains that
     * no cards are available; with a zero balance, it shows the no-balance dialog.
     */
    override fun handleNoTransferCards() {
        if (userWallet == null) {
            onErrorSimpleDialog(getString(R.string.attention), getString(R.string.error_default_system))
            return
        }
        if (userWallet!!.balance > 0.0) {
            binding.layBtnTransfer.addClickOpacityEffect()
            binding.layBtnTransfer.setOnClickListener {
                onWarningSimpleDialog(
                    getString(R.string.attention),
                    getString(R.string.balance_Activity_no_transfer_avaliable_empty_cards)
                )
            }
        } else {
            setupLayBtnTransferNoBalanceAvailableDialog()
        }
        // Movements are loaded only after the transfer button has been wired.
        validateModCard()
        makeAndInvokeLoadMovements()
    }

    /**
     * With userWallet null, it shows an error and returns before anything else, so no movements
     * load. When dataCard is still null, cards must be non-empty, because first() throws on an
     * empty list.
     */
    override fun onListCardAvailable(cards: List<DataCardDTO>) {
        if(userWallet == null) {
            onErrorSimpleDialog(getString(R.string.attention), getString(R.string.error_default_system))
            return
        }
        if (dataCard == null) dataCard = cards.first()
        validateModCard()
        // A card counts for transfer only if it is active and holds more than 0.0.
        val cardsAvailableToTransfer: List<DataCardDTO> = cards.filter { it.balance > 0.0 && it.isCardActive() }
        val balanceValidToTransfer = userWallet!!.balance > 0.0
        val cardsAvailableToTransferEmpty = cardsAvailableToTransfer.isEmpty()
        // Three of the four branches wire the real transfer action. Only when the wallet balance
        // is 0.0 or less and no card qualifies does the button show the no-balance dialog.
        // Example: wallet 0.0 and one active card holding 5.0 takes the first branch; wallet 0.0
        // and only inactive cards falls to else.
        when {
            !balanceValidToTransfer && !cardsAvailableToTransferEmpty -> {
                // The user has at least one card with money to transfer
                validateModCard()
                addEventTransferAvailableButton()
            }
            balanceValidToTransfer && cardsAvailableToTransferEmpty -> {
                // The user has money to transfer to cards
                validateModCard()
                addEventTransferAvailableButton()
            }

            // This branch is reached with a positive wallet balance and at least one qualifying
            // card.
            balanceValidToTransfer -> { //both conditions are true
                validateModCard()
                addEventTransferAvailableButton()
            }

            else -> {
                validateModCard()
                setupLayBtnTransferNoBalanceAvailableDialog()
            }
        }
        // Runs after every branch, so the first page of movements always follows the card check.
        makeAndInvokeLoadMovements()
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<Any>) {
        // Only no-internet events are handled; event.data says which request failed.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                event.data?.let {
                    when (it) {
                        // A failed balance request swaps the balance area for the empty view and
                        // asks the user to swipe to retry, which reruns onLoadView.
                        BalanceDataManager.FlowNoInternet.GET_BALANCE_AMMOUNT -> {
                            loading(false)
                            binding.swipeRefresh.isRefreshing = false
                            showErrorLoadBalance()
                            binding.emptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                        }
                        // A failed movements request replaces the list with its own empty view and
                        // retry hint.
                        BalanceDataManager.FlowNoInternet.GET_MOVENTS -> {
                            loading(false)
                            binding.swipeRefresh.isRefreshing = false
                            showErrorLoadMovents()
                            binding.recyclerEmptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                        }

                        // A failed card or config request only hides the loader; the buttons keep
                        // their current state.
                        BalanceDataManager.FlowNoInternet.GET_CARDS -> {
                            loading(false)
                        }

                        TopUpBalanceDataManager.FlowNoInternet.CARD_CONFIG,
                        TopUpBalanceDataManager.FlowNoInternet.WALLET_CONFIG -> {
                            loading(false)
                        }
                    }
                }
            }
            else -> {}
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Listeners">
    private fun handleClickedButtonRecharge(walletBalance: BalanceResponseDTO?) {
        // Card mode recharges the card using its own balance. Wallet mode passes no card and needs
        // a non-null walletBalance; its only caller passes userWallet inside a let.
        if (dataCardBack != null && showCard) {
            presenter.goToRecharge(
                dataCardBack!!,
                dataCardBack!!.balance,
                showCard
            )
        } else {
            presenter.goToRecharge(
                null,
                walletBalance!!.balance,
                showCard
            )
        }
    }

    /**
     * Handle when user clic the transfer button
     */
    private fun addEventTransferAvailableButton() {
        // The balance argument falls back to 0.0, but the tariff code reads userWallet!!, so a
        // wallet balance must be loaded when the button is tapped.
        binding.layBtnTransfer.addClickOpacityEffect()
        binding.layBtnTransfer.setOnClickListener {
            val balance = userWallet?.balance ?: 0.0
            presenter.goToTransferView(
                balance,
                dataCardBack,
                dataCard,
                showCard,
                position,
                userWallet!!.getTariffTypeEnum().codeInt
            )
        }
    }

    /**
     * Largest whole-day difference accepted. A value of 6 allows 7 calendar days counting both
     * ends, which is why the warning shows daysLimit + 1.
     */
    var daysLimit = 6  // limite por defecto (7 días)

    private fun setupListeners() {
        binding.rlContentPicker.addClickOpacityEffect()
        binding.rlContentPicker.setOnClickListener {
            showDatePicker()
        }
        // A pull-to-refresh clears the list and resets paging, then reloads balance, range and
        // configs. The balance callback then chains on to cards and movements again.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.updateItems(emptyList())
            adapter.setLoading(false)
            resetInitialPaginations()
            onLoadView()
        }
        // Escuchar el evento de scroll en AppBarLayout
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val scrollFraction = Math.abs(verticalOffset).toFloat() / layout.totalScrollRange // Fracción del desplazamiento
            // Example: totalScrollRange 200 and offset -190 give 0.95, so the collapsed bar2
            // appears and balancesBar turns invisible while still holding its space. Any fraction
            // below 0.95 shows the expanded bar, so the 0.5 case and else do the same thing.
            when {
                scrollFraction >= 0.95f -> {
                    show(binding.balancesBar2)
                    invisible(binding.balancesBar)
                }
                scrollFraction <= 0.5f -> {
                    remove(binding.balancesBar2)
                    show(binding.balancesBar)
                }
                else -> {
                    remove(binding.balancesBar2)
                    show(binding.balancesBar)
                }
            }
        })

        // The collapsed toolbar's navigation icon follows the same back path as the main toolbar.
        binding.balancesBar2.toolBar.setNavigationOnClickListener {
            presenter.onBackPressed(showCard)
        }
    }

    /**
     * abs makes the argument order irrelevant, and integer division truncates partial days.
     * Example: start at 1st 00:00 and end at 8th 23:59:59.999 gives 7.99, which truncates to 7 and
     * is rejected. An end on the 7th at 23:59:59.999 gives 6 and is accepted.
     */
    private fun isValidSelectDays(startDate: Long, endDate: Long): Boolean {
        val startDateCal = Calendar.getInstance(DateRangePickerComponent.TIME_ZONE).apply { timeInMillis = startDate }
        val endDateCal = Calendar.getInstance(DateRangePickerComponent.TIME_ZONE).apply { timeInMillis = endDate }

        // Calculamos la diferencia en días
        val diffInMillis = abs(startDateCal.timeInMillis - endDateCal.timeInMillis)
        val diffInDays = diffInMillis / (1000 * 60 * 60 * 24) // Convertir milisegundos a días
        return diffInDays <= daysLimit
    }


    /**
     * Esta función muestra el selector de fechas (DateRangePickerComponent) para que el usuario pueda seleccionar un rango de fechas.
     */
    private fun showDatePicker() {
        // Ensures startDateMillis and endDateMillis are non-null before the picker is seeded with
        // them below.
        setInitialRangeIfNotAssigned(RANGE_TYPE_DEFAULT)
        // Fecha actual (Se ajusta al final del día)
        val calendar = Calendar.getInstance(DateRangePickerComponent.TIME_ZONE).apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        // Calcular restando 3 meses
        val minCal = Calendar.getInstance(DateRangePickerComponent.TIME_ZONE).apply {
            timeInMillis =
                calendar.getTimeInMillis()
            add(Calendar.MONTH, -3)
        }
        // The picker allows dates from three calendar months before the end of today up to the end
        // of today.
        val minDate = minCal.timeInMillis // Minimo
        val maxDate = calendar.timeInMillis // Maximo
        val dateRangePickerComponent = DateRangePickerComponent(this, this)
            .SubtractMonth(MONTHS_TO_QUERY_WALLET.toString())
            .title(getString(R.string.balance_screen_picker_range_title))
            .startDate(startDateMillis!!).endDate(endDateMillis!!).minDate(minDate).maxDate(maxDate)
            .dateFormat(DateFormat.YYYY_MM_DD)
        // The callback gets the formatted strings and the Dates. An out-of-range choice shows a
        // warning and returns, keeping the previous range and list; the second lambda ignores
        // cancellation.
        dateRangePickerComponent.show(
            getSupportFragmentManager(),
            { startDateFinal, endDateFinal, start, end ->
                val isValid = isValidSelectDays(start.time, end.time)
                if (!isValid){
                    val warningMessage = getString(R.string.daterange_component_out_of_range_message_days).format(daysLimit + 1)
                    onWarningSimpleDialog(getString(R.string.attention), warningMessage)
                    return@show
                }
                // Paging restarts at page 1 before the new range is loaded.
                resetInitialPaginations()
                onDateRangeSelected(start, startDateFinal, end, endDateFinal)
            },
            { }
        )
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Logic">
    @SuppressLint("SimpleDateFormat")
    private fun setInitialRangeIfNotAssigned(rangeType: RangeType) {
        // Use the current date-time
        val format = DateFormat.YYYY_MM_DD
        // Today is formatted and then parsed in TIME_ZONE. If parsing yields null, the current
        // instant is used instead.
        val sdf = SimpleDateFormat(format.pattern)
        val nowStr = sdf.format(Date())
        val nowDate = convertStringToDate(nowStr, format, TIME_ZONE) ?: Date()

        // Defaults to now, but every branch below keeps an already-set end and fills only null
        // ones.
        var startMs = nowDate.time
        var endMs = nowDate.time

        val cal = Calendar.getInstance()
        cal.time = nowDate
        cal.timeZone = TIME_ZONE

        // Example for StartOfMonth on 15 March: the start becomes 1 March and the end 31 March.
        // getActualMaximum adapts the end to months of 28 to 31 days.
        when (rangeType) {
            RangeType.LastMonth -> {
                startMs = if (startDateMillis == null) {
                    nowDate.time
                } else {
                    startDateMillis!!
                }
                endMs = if (endDateMillis == null) {
                    nowDate.time
                } else {
                    endDateMillis!!
                }
            }
            RangeType.StartOfMonth -> {
                // From first day of the current month -> last day of the current month
                cal.set(Calendar.DAY_OF_MONTH, 1)
                startMs = if (startDateMillis == null) {
                    cal.timeInMillis
                } else {
                    startDateMillis!!
                }

                val lastDayOfMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                cal.set(Calendar.DAY_OF_MONTH, lastDayOfMonth)
                endMs = if (endDateMillis == null) {
                    cal.timeInMillis
                } else {
                    endDateMillis!!
                }
            }
            RangeType.CurrentDate  -> {
                startMs = if (startDateMillis == null) {
                    nowDate.time
                } else {
                    startDateMillis!!
                }
                endMs = if (endDateMillis == null) {
                    nowDate.time
                } else {
                    endDateMillis!!
                }
            }
        }

        // The result is stored and written to the date labels using the YYYY_MM_DD display
        // pattern.
        startDateMillis = startMs
        endDateMillis = endMs

        val startStr = startMs.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
            format,
            DateRangePickerComponent.TIME_ZONE
        )
        val endStr = endMs.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
            format,
            DateRangePickerComponent.TIME_ZONE
        )

        binding.tvStartDate.text = startStr
        binding.tvEndDate.text = endStr
    }

    /**
     * Configuración para descargar los movimientos
     */
    internal fun makeAndInvokeLoadMovements() {
        // Copied into locals for the null check. With no range set, nothing is requested.
        val startDate = startDateMillis
        val endDate = endDateMillis
        if (startDate != null && endDate != null) {
            val fromDate = startDate.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
                FORMAT_DATE_FETCH_MOVENTS,
                DateRangePickerComponent.TIME_ZONE
            )
            val fromEnd = endDate.toDateWithTimeZone(DateRangePickerComponent.TIME_ZONE).formatToPattern(
                FORMAT_DATE_FETCH_MOVENTS,
                DateRangePickerComponent.TIME_ZONE
            )
            // Setting the loading flag stops the scroll listener from firing a second request
            // while this one is pending.
            adapter.setLoading(true)
            hideErrorLoadMovents()
            getWalletMovements(fromDate, fromEnd)
        }
    }

    /**
     * Solicita los movimientos de la tarjeta seleccionada o, si no la hay, de la billetera
     */
    private fun getWalletMovements(startDate: String, endDate: String) {
        // Card mode queries by the card's purse id and card number. Wallet mode sends empty
        // strings for both. Either way the page sent is nextPage.
        if (dataCardBack != null && showCard) {
            val request = SearchMovementsRequestDTO(
                startDate,
                endDate,
                nextPage,
                MAX_RECORDS_PER_PAGE,
                dataCardBack!!.numberCard
            )
            presenter.getWalletMovements(dataCardBack!!.IdPurse, request)
            return
        }
        val request = SearchMovementsRequestDTO(startDate, endDate, nextPage, MAX_RECORDS_PER_PAGE, "")
        presenter.getWalletMovements("", request)
    }

    private fun resetInitialPaginations() {
        nextPage = 1
        currentPage = 1
    }

    /**
     * Configura el recycler view
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvBalances.layoutManager = layoutManager
        binding.rvBalances.adapter = adapter
        // The empty message starts hidden and appears only through showErrorLoadMovents.
        remove(binding.recyclerEmptyView.listEmpty)
        // The one listener that drives paging is attached here.
        binding.rvBalances.addOnScrollListener(onScrollListenerBalances())
    }

    /**
     * Escucha el scroll de la recycler para detectar si debemos cargar más
     * registros en caso de requerirlo. La lógica nos indica si hay más
     * registros disponibles para cargar (areMoreRecordsToQuery).
     */
    private fun onScrollListenerBalances(): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Nothing happens until the last page arrived full (areMoreRecordsToQuery).
            if (areMoreRecordsToQuery) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val totalItemCount = linearLayoutManager!!.itemCount
                val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                // Example: 20 items with the last visible position 19 gives 20 >= 20, so the end
                // has been reached.
                val endHasBeenReached = lastVisible + 1 >= totalItemCount
                val hasMovements = adapter.getItemCount() > 0
                if (!adapter.isLoding() && totalItemCount > 0 && endHasBeenReached && hasMovements) {
                    // The page increment and the load run through timeDelayedValidator under the
                    // key "onScrolled" with 1000 ms, so a burst of scroll events at the end maps
                    // to that one keyed call.
                    timeDelayedValidator.executeWithDelayOrIgnore("onScrolled", 1000L) {
                        nextPage += 1
                        makeAndInvokeLoadMovements()
                    }
                }
            }
        }
    }

    /**
     * Example: 20 operations returns true, 13 returns false and 0 returns false. A final page of
     * exactly 20 leads to one more request, which comes back empty and turns paging off.
     */
    private fun areMoreRecordsToQuery(result: SearchMovementsResponseDTO): Boolean {
        if (result.operations.isEmpty()) {
            return false
        }
        return result.operations.size >= MAX_RECORDS_PER_PAGE
    }

    /**
     * Description: Configura el toolbar
     */
    private fun configureActionBar() {
        // configuración del menu action bar
        setSupportActionBar(binding.balancesBar.toolBar)
        val actionBar = supportActionBar
        // Shows the up arrow that onOptionsItemSelected handles as back.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Carga valores principales de están view
     */
    private fun onLoadView() {
        // Card mode loads the card detail and the balance by card number; wallet mode asks for the
        // balance with an empty string. The range and configs are set up in both modes.
        if (dataCardBack != null && showCard) {
            presenter.getCardDetail(dataCardBack!!.idCard)
            presenter.getWalletBalance(dataCardBack!!.numberCard)
        } else {
            presenter.getWalletBalance("")
        }
        setInitialRangeIfNotAssigned(RANGE_TYPE_DEFAULT)
        preInitFetchConfigsCardWallet()
    }

    private fun handleIntentParameters() {
        // SHOW_CARD arrives as a JSON boolean. Malformed JSON yields null, and showD!! then
        // requires a usable extra to be present.
        val showD: Boolean? = try {
            IntentParameterHelper.gson.fromJson<Boolean>(
                intent.getStringExtra(ParameterKey.SHOW_CARD.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        showCard = showD!!
        // DATA_CARD_BACK is optional; null or malformed JSON leaves dataCardBack null, which
        // selects wallet mode.
        val dataCardD: DataCardDTO? = try {
            IntentParameterHelper.gson.fromJson<DataCardDTO>(
                intent.getStringExtra(ParameterKey.DATA_CARD_BACK.name),
                object : TypeToken<DataCardDTO>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        dataCardBack = dataCardD
        dataCard = dataCardD
        // Card mode shows the physical card face and requests its detail here; onLoadView requests
        // it again right after.
        if (dataCardBack != null && showCard) {
            remove(
                binding.lyCardVirtual
            )
            show(
                binding.lyCard
            )
            position = false
            presenter.getCardDetail(dataCardBack!!.idCard)
            binding.tvTitle.text = getString(R.string.summary_balance_view)
        } else {
            show(
                binding.lyCardVirtual
            )
            remove(
                binding.lyCard
            )
            position = true
            initCardPurse()
            binding.tvTitle.text = getString(R.string.summary_balance_view)
        }
    }

    /**
     * Requires presenter.getWallet() and pref.tariffUser to be set. Tariff types not listed keep the
     * layout's default background.
     */
    private fun initCardPurse() {
        // Requires presenter.getWallet() to be non-null at start-up in wallet mode.
        binding.tvNumCardVirtual.text = FormatChunkedNumber.format(
            presenter.getWallet()!!.walletNumber
        )
        binding.txtNameNumberCardVirtual.text = getString(R.string.number_virtual)
        // Comprobamos que tipos de tarjetas aplicaca
        if (pref.tariffUser!!.tariffType == UserCardType.STUDENT.codeInt) {
            binding.linearCardVirtual.setBackgroundResource(R.drawable.card_yellow_virtual)
        } else if (pref.tariffUser!!.tariffType == UserCardType.GENERAL.codeInt) {
            binding.linearCardVirtual.setBackgroundResource(R.drawable.card_green_virtual)
        } else if (pref.tariffUser!!.tariffType == UserCardType.SOCIAL.codeInt) {
            binding.linearCardVirtual.setBackgroundResource(R.drawable.card_white_virtual)
        } else if (pref.tariffUser!!.tariffType == UserCardType.FREE.codeInt) {
            binding.linearCardVirtual.setBackgroundResource(R.drawable.card_white_virtual)
        }
    }

    /**
     * Description: Establece estilos y configuración incial para pantalla principal
     */
    private fun setupUIScreen() {
        // The balance error message is drawn in white.
        binding.emptyView.tvMessage.setTextColor(ContextCompat.getColor(this, R.color.white))

        setBiasEmptyMovementsMessage()
    }

    /**
     * A vertical bias of 0 pins the empty-movements message to the top of its constraint area
     * instead of centring it.
     */
    private fun setBiasEmptyMovementsMessage() {
        val textView: TextView = binding.recyclerEmptyView.tvMessage
        val params = textView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = 0f
        textView.layoutParams = params
    }

    /**
     * Description: Cuando el usario selecciona un rango de fechas
     */
    private fun onDateRangeSelected(
        startDate: Date,
        startDateFormat: String?,
        endDate: Date,
        endDateFormat: String?
    ) {
        // Parse a long en zona local
        val calStart = Calendar.getInstance()
        // Stored as the epoch millis of the Dates the picker returned; the labels take the
        // picker's own formatted strings.
        calStart.time = startDate
        startDateMillis = calStart.timeInMillis

        binding.tvStartDate.text = startDateFormat

        val calEnd = Calendar.getInstance()
        calEnd.time = endDate
        endDateMillis = calEnd.timeInMillis

        binding.tvEndDate.text = endDateFormat

        // The list is cleared and scrolled to the top before the new range loads from page 1,
        // because the caller has already reset paging.
        adapter.updateItems(emptyList())
        adapter.setLoading(false)

        (binding.rvBalances.getLayoutManager() as LinearLayoutManager?)!!.scrollToPosition(0)

        makeAndInvokeLoadMovements()
    }

    private fun preInitFetchConfigsCardWallet() {
        // In card mode, the card number is read here, so card mode requires a card passed in.
        if (dataCardBack != null && showCard) {
            // Card mode reads the card number here, so it requires a passed-in card. Wallet mode
            // requests nothing when no wallet is available.
            presenter.getCardConfig(dataCardBack!!.numberCard)
        } else {
            // Obtenemos la configuración de la billetera para el manejo de transferencia y recargas
            val wc = presenter.getWallet()
            wc?.let { w ->
                presenter.getWalletConfig(w.walletID)
            }
        }
    }

    private fun setStatusActionButtonRechargeClicked(isEnable: Boolean) {
        // When enabled, each tap picks the mode at click time. When disabled, the button is dimmed
        // to 0.4.
        if (isEnable) {
            show(
                binding.layBtnRecharge
            )
            binding.layBtnRecharge.addClickOpacityEffect()
            binding.layBtnRecharge.alpha = 1.0f
            binding.layBtnRecharge.setOnClickListener {
                if (dataCardBack != null && showCard) {
                    handleClickedButtonRecharge(null)
                } else {
                    // In wallet mode, taps before the first balance arrives are ignored.
                    userWallet?.let { handleClickedButtonRecharge(it) }
                }
            }
        } else {
            disableRechargeButtonUI()
        }
    }

    private fun disableRechargeButtonUI() {
        val disabledAlpha = 0.4f
        binding.layBtnRecharge.removeClickOpacityEffect()
        binding.layBtnRecharge.alpha = disabledAlpha
        // The disabled listener only sets the alpha again, so a tap has no visible effect and does
        // not fall back to another handler.
        binding.layBtnRecharge.setOnClickListener {
            binding.layBtnRecharge.alpha = disabledAlpha
        }
    }

    private fun setStatusActionButtonTransferClicked(isEnable: Boolean) {
        // When enabled, the button is shown at full opacity and gets the real transfer action from
        // addEventTransferAvailableButton.
        if (isEnable) {
            show(
                binding.layBtnTransfer
            )
            binding.layBtnTransfer.addClickOpacityEffect()
            binding.layBtnTransfer.alpha = 1.0f
            addEventTransferAvailableButton()
        } else {
            disableTransferButtonUI()
        }
    }

    private fun disableTransferButtonUI() {
        val disabledAlpha = 0.4f
        binding.layBtnTransfer.removeClickOpacityEffect()
        binding.layBtnTransfer.alpha = disabledAlpha
        // Same disabled pattern as recharge: the tap only keeps the 0.4 alpha.
        binding.layBtnTransfer.setOnClickListener {
            binding.layBtnTransfer.alpha = disabledAlpha
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Movements Handlers">
    private fun addDays(calendar: Calendar, days: Int): Calendar {
        // Works on a clone, so the caller's Calendar is left unchanged; subtractDays does the same
        // with a negative count.
        val newCalendar = calendar.clone() as Calendar
        newCalendar.add(Calendar.DATE, days)
        return newCalendar
    }

    private fun subtractDays(calendar: Calendar, days: Int): Calendar {
        val newCalendar = calendar.clone() as Calendar
        newCalendar.add(Calendar.DATE, -days)
        return newCalendar
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Movements Handlers">
    private fun showErrorLoadBalance() {
        // The balance area and its error view are swapped so that only one is visible at a time;
        // hideErrorLoadBalance reverses it.
        remove(
            binding.layBalances
        )
        show(binding.emptyView.root)
    }

    private fun hideErrorLoadBalance() {
        show(binding.layBalances)
        remove(binding.emptyView.root)
    }

    private fun hideErrorLoadMovents() {
        // The list and its empty view are likewise kept mutually exclusive.
        remove(binding.recyclerEmptyView.root)
        show(
            binding.rvBalances
        )
    }

    private fun showErrorLoadMovents() {
        show(
            binding.recyclerEmptyView.root
        )
        remove(
            binding.rvBalances
        )
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Card Handler">
    private fun setUIFromDefaultCard() {
        // Requires dataCardBack to be set; its only caller assigns it just before. Unknown tariffs
        // keep the current background.
        when (dataCardBack!!.tariffTypeEnum) {
            UserCardType.STUDENT -> binding.linearCard.setBackgroundResource(R.drawable.card_yellow_new)
            UserCardType.GENERAL -> binding.linearCard.setBackgroundResource(R.drawable.card_green_new)
            UserCardType.SOCIAL -> binding.linearCard.setBackgroundResource(R.drawable.card_white_new)
            UserCardType.FREE -> binding.linearCard.setBackgroundResource(R.drawable.card_white_new)
            else -> Unit
        }
        binding.tvBalance.text = CurrencyFormatter().format(dataCardBack!!.balance)
        binding.tvNumCard.text = FormatChunkedNumber.format(
            dataCardBack!!.numberCard
        )
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Dialogs">
    /**
     * Description: Metodo para mostrar un Loader personalizado
     */
    override fun loading(show: Boolean) {
        // The presenter drives this loader; no-internet events and status events also close it.
        if (show) {
            showProgressDialog(
                getString(R.string.balances_screen_info),
                getString(R.string.balances_screen_loader)
            )
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Description: mostramos un dialogo informativo
     */
    fun ShowWarningSimpleDialog(message: String) {
        onWarningSimpleDialog(getString(R.string.attention), message)
    }

    /**
     * Delivered on the main thread. It shows a dialog for the status code, then closes any open
     * progress, ignoring exceptions thrown while closing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val dialog = DialoogAppManager(
            this,
            DialogEvent(this, event.codeStatus) {}
        )
        dialog.show()
        // Oculta progreso si estaba abierto
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {}
    }

    private fun setupLayBtnTransferNoBalanceAvailableDialog() {
        // Tapping transfer here only shows the no-balance warning; both dialog callbacks do
        // nothing.
        binding.layBtnTransfer.addClickOpacityEffect()
        binding.layBtnTransfer.setOnClickListener {
            val dialog = WarningDialogDataDialog(
                this,
                getString(R.string.balance_transfer_no_balance_title),
                getString(R.string.balance_transfer_no_balance_message),
                {},
                {}
            )
            DialoogAppManager(this, dialog).show()
        }
    }
    // </editor-fold>

    /**
     * Verificamos si está configurado el mod card ok o no para mover las card y botón de acción.
     */
    fun validateModCard(){
        // With the cards module off, the transfer button is always removed. With it on, card mode
        // shows the button only when dataCard is set, and wallet mode leaves the button as it is.
        if(pref.remoteConfigs.cardsModuleEnabled){
            if (showCard){
                if(dataCard != null){
                    show(binding.layBtnTransfer)
                }else(
                    remove(binding.layBtnTransfer)
                )
            }
        }else(
            remove(binding.layBtnTransfer)
        )
    }

}
