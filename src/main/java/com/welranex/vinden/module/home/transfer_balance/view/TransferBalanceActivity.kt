/*
 * Runs the screen that moves money from the user's wallet balance to a transport card. setupView
 * reads the navigation flags, the card objects and the wallet balance from JSON intent extras,
 * fills the "from" and "for" panels through isOneBalance, and wires the amount field so that
 * afterTextChanged enables the transfer button only for amounts above zero and not above the
 * balance. A tap on the button runs transfer, which builds the request DTOs and either asks the
 * presenter to validate first, with setValidateTransfer then sending the stored request, or sends
 * it at once. The flags and dataCardBack read in setupView go back to the presenter on every
 * navigation, so they must be set before back, success or card-list navigation happens.
 */
package com.welranex.vinden.module.home.transfer_balance.view

import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewTreeObserver
import android.widget.Toast
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.AddSmartCardDialog
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.InsufficientFundsDialog
import com.welranex.vinden.common.view.dialogs.dialogs.RequiredAmountDialog
import com.welranex.vinden.common.view.dialogs.dialogs.UnableToMakeTransferDataDialog
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.common.view.form.filters.NumericwithPointInputFilter
import com.welranex.vinden.databinding.ActivityTransferBalanceNewBinding
import com.welranex.vinden.helper.EnableNotification
import com.welranex.vinden.helper.FormatChunkedNumber
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.getFullName
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.module.home.successful_recharge.entity.SuccessfullRechargeEntity
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManager
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TransferBalanceActivity :
    Hilt_TransferBalanceActivity<ActivityTransferBalanceNewBinding>(),
    TransferBalanceContract.View, ComponentChangedListener {

    /**
     * Injected by Hilt; it supplies the user and wallet and receives every navigation and transfer
     * request from this screen.
     */
    @Inject
    lateinit var presenter: TransferBalanceContract.Presenter
    /**
     * Set in setupView from presenter.getWallet(); it is the source account in both request DTOs
     * built by transfer.
     */
    lateinit var idWallet: String
    /**
     * showCard, type, returnViewCard and onViewList come from intent extras in setupView and are
     * only passed back, unchanged, to the presenter.
     */
    var showCard = false
    var type = 0
    var nameUser = ""
    /**
     * Wallet balance from the CURRENT_BALANCE_INTENT extra; null means the extra was missing or
     * malformed, which setupView treats as a reason to leave the screen.
     */
    private var balance: Double? = 0.0
    /**
     * Copied from dataCard.balance in setupView and shown on the "for" panel.
     */
    private var balanceCard: Double? = 0.0
    /**
     * Read from the TAB_BALANCE_POSITION extra and forwarded to presenter.onListCard.
     */
    var walletToCard = true
    var returnViewCard = true
    /**
     * Destination card; its IdPurse and numberCard go into the requests, and its tariffTypeEnum
     * picks the "for" panel colours.
     */
    private lateinit var dataCard: DataCardDTO
    /**
     * Passed to the presenter on every back navigation; as a lateinit, using it before setupView
     * assigns it throws.
     */
    private lateinit var dataCardBack: DataCardDTO
    var onViewList = false
    /**
     * Kept as a field so setValidateTransfer can send the same request after the validation round
     * trip.
     */
    var transferRequestDTO = TransferRequestDTO()
    /**
     * Copied from the stored preference in setupView; "en" selects the English date pattern in
     * getDateCurrent.
     */
    var language: String = ""



    /**
     * Empty or unparsable input becomes 0.0. String.format follows the default locale, so under
     * Spanish 12.5 gives "12,50 MXN", and the replace turns it into "12.50 MXN".
     */
    private fun getFormattedAmountTransferSuccess(): String {
        val value = binding.etBalance.getText().toString().toDoubleOrNull() ?: 0.0

        return String.format("%.2f MXN", value)
            .replace(",", ".")
    }

    override fun getViewBinding(): ActivityTransferBalanceNewBinding =
        ActivityTransferBalanceNewBinding.inflate(layoutInflater)


    /**
     * nameUser stays "" when the presenter returns no user.
     */
    private fun updateUserFullName() {
        presenter.getUser()?.let { user ->
            nameUser = user.getFullName()
        }
    }

    /**
     * Runs on the main thread: it shows the dialog for the received status code, then hides any
     * loader, ignoring exceptions from hiding it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {

        val eventDialog = DialogEvent(this, event.codeStatus) {}
        DialoogAppManager(this, eventDialog).show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {
        }
    }

    private fun toggleLanguage(lang: String) {
        // Only "en" selects English; any other value falls back to Spanish.
        val locale = if (lang == "en") {
            Locale.ENGLISH
        } else {
            Locale("es")
        }
        setLanguage(locale)
    }

    private fun handleSelectedLanguageDevice() {
        // An empty preference leaves the current locale untouched; a null preference throws here.
        if (pref.language!!.isEmpty()) return

        val selectedLanguage = pref.language!!
        toggleLanguage(selectedLanguage)
    }


    private fun setLanguage(locale: Locale) {
        // Changing the default locale also changes how String.format renders the success amount.
        Locale.setDefault(locale)
        // A fresh Configuration carries only the locale; it is applied to both the activity and
        // the application resources so later getString calls on either use the new language.
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        applicationContext.resources.updateConfiguration(config, resources.displayMetrics)
    }

    // Reads a JSON-encoded intent extra; a malformed value yields null
    private inline fun <reified T> readParameter(key: ParameterKey): T? {
        // The enum constant's name is the extra key; a missing extra gives a null string, which
        // Gson turns into null.
        val json = intent.getStringExtra(key.name)
        return try {
            // The anonymous TypeToken over the reified T keeps the full target type, so Boolean,
            // Int, Double and DataCardDTO all decode through the same helper.
            IntentParameterHelper.gson.fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * true enables the button and clears the message; false disables it and shows the
     * insufficient-funds message.
     */
    fun activeBtnTrasfer(active: Boolean) {
        if (active) {
            binding.btnTransfer.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_btn_card_save))
            binding.btnTransfer.isEnabled = true
            binding.txtMenssage.text = ""
        } else {
            binding.txtMenssage.text = getString(R.string.insufficient_funds_dialog_menssage)
            binding.btnTransfer.setBackgroundDrawable(
                resources.getDrawable(R.drawable.shape_btn_trasfer_desactive)
            )
            binding.btnTransfer.isEnabled = false
        }
    }

    /**
     * Re-checks the amount on every edit. With a balance of 50.0: "50" enables the button, "50.01"
     * disables it with the insufficient-funds message, "0.00" shows the must-be-greater message
     * and empty text disables it without a message.
     */
    override fun afterTextChanged() {
        val str = binding.etBalance.getText().toString()


        if (str.length == 1 && str == ".") {
            binding.etBalance.setText("")
            return
        }

        if (str.isNotEmpty()) {
            // Zero is checked before the balance comparison so it gets its own message.
            if (str.toDouble() == 0.0) {
                disabledZeroBtnTrasfer()
                return
            }

            if (str.toDouble() > balance!!) {
                activeBtnTrasfer(false)
            } else {
                activeBtnTrasfer(true)
            }


        } else {
            emptyBtnTrasfer()
        }
    }

    /**
     * Required by ComponentChangedListener; this screen reacts to neither callback.
     */
    override fun onDatePicker() {

    }

    override fun onItemSelected() {

    }

    /**
     * Both dialog callbacks are no-ops, so the user stays on this screen after closing it.
     */
    override fun onError() {
        val eventDialog = UnableToMakeTransferDataDialog(this, {}, {})

        DialoogAppManager(this, eventDialog).show()
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<TransferBalanceDataManager.FlowNoInternet>) {
        // Only a NO_INTERNET_CONNECTION event for the TRANSFER flow hides the loader; other flows
        // and task types are ignored here.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                event.data?.let { flow ->
                    if (flow == TransferBalanceDataManager.FlowNoInternet.TRANSFER) {
                        loading(false)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun loading(show: Boolean) {
        // The loader uses the balances-screen title and text strings.
        if (show) {
            showProgressDialog(
                getString(R.string.balances_screen_info),
                getString(R.string.balances_screen_loader)
            )
        } else {
            hideProgressDialog()
        }
    }


    fun dialogAInsufficientFunds() {
        // Shows the insufficient-funds dialog through the shared dialog manager.
        val eventDialog = InsufficientFundsDialog(this)

        DialoogAppManager(this, eventDialog).show()
    }


    fun dialogAddCard() {
        // Both callbacks are no-ops; the dialog only informs.
        val eventDialog = AddSmartCardDialog(
            this,
            {}, {}
        )

        DialoogAppManager(this, eventDialog).show()
    }


    fun dialogRequiredAmount() {
        // Shows the required-amount dialog through the shared dialog manager.
        val eventDialog = RequiredAmountDialog(this)

        DialoogAppManager(this, eventDialog).show()
    }


    override fun onBackPressed() {
        // Navigation is left to the presenter instead of super, so the flags decide where back
        // leads.
        presenter.onBackPressed(
            showCard, onViewList, dataCardBack
        )
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key reaches the presenter here and is consumed, so super.onKeyUp does not
        // handle it again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Runs the notification check on every resume, including the return from dialogs or other
        // screens.
        EnableNotification.verifyNotification(this)
    }


    override fun onSuccess(result: String) {
        // Builds the success entity from the title, "$ " plus the formatted amount, the current
        // date and the presenter's result, then hands navigation to the presenter.
        val title = getString(R.string.trasnfer_success_dialog_title)
        // The amount must be read before the field is cleared below; in the other order the entity
        // would show "$ 0.00 MXN".
        val amout = getFormattedAmountTransferSuccess()
        val date: String = getDateCurrent()

        val dto = SuccessfullRechargeEntity(0, title, "$ $amout", date, "", result)
        // Clearing the field re-runs afterTextChanged, which disables the button again.
        binding.etBalance.setText("")

        presenter.goSuccessfullRecharge(
            showCard,
            dto,
            returnViewCard,
            dataCard,
            onViewList,
            dataCardBack
        )
    }

    /**
     * Formats now with the slash pattern in the default locale and time zone, then converts that
     * text to a day-month-year form in DateRangePickerComponent.TIME_ZONE, English for "en" and
     * Spanish otherwise, with the first letter capitalised.
     */
    fun getDateCurrent(): String {
        val c = Date()
        val formatter = SimpleDateFormat(DateFormat.MM_DD_YYYY_HH_MM_SLASH.pattern)
        val todayformat = formatter.format(c)

        var formathoy = ""
        if (language == "en") {
            formathoy = convertDateFormat(
                    todayformat.toString(),
                    DateFormat.MM_DD_YYYY_HH_MM_SLASH,
                    DateFormat.DD_MMMM_yyyy_en,
                    DateRangePickerComponent.TIME_ZONE,
                    language
                ).capitalizeFirstLetter()
        } else {
            formathoy = convertDateFormat(
                    todayformat.toString(),
                    DateFormat.MM_DD_YYYY_HH_MM_SLASH,
                    DateFormat.DD_MMMM_yyyy,
                    DateRangePickerComponent.TIME_ZONE,
                    language
                ).capitalizeFirstLetter()
        }
        return formathoy
    }

    /**
     * Disabled state for an empty field: the button is greyed out and no message is shown.
     */
    fun emptyBtnTrasfer() {
        binding.txtMenssage.text = ""
        binding.btnTransfer.setBackgroundDrawable(
            resources.getDrawable(R.drawable.shape_btn_trasfer_desactive)
        )
        binding.btnTransfer.isEnabled = false
    }

    /**
     * Disabled state for a zero amount, with the must-be-greater message.
     */
    fun disabledZeroBtnTrasfer() {
        binding.txtMenssage.text = getString(R.string.the_amount_must_greater)
        binding.btnTransfer.setBackgroundDrawable(
            resources.getDrawable(R.drawable.shape_btn_trasfer_desactive)
        )
        binding.btnTransfer.isEnabled = false
    }

    /**
     * Each listener waits for the next layout pass, removes itself so it runs only once, then
     * gives both views of a from/for pair the larger height; heights of 40 and 56 become 56 on
     * both. Exceptions while registering are swallowed.
     */
    fun heightTextView() {

        try {
            binding.tvFromBalanceTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvFromBalanceTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxHeight =
                        binding.tvFromBalanceTitle.height.coerceAtLeast(binding.tvForBalanceTitle.height)
                    binding.tvFromBalanceTitle.height = maxHeight
                    binding.tvForBalanceTitle.height = maxHeight
                }
            })

            binding.tvFromBalance.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvFromBalance.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxHeight = binding.tvFromBalance.height.coerceAtLeast(
                        binding.tvForBalance.height
                    )
                    binding.tvFromBalance.height = maxHeight
                    binding.tvForBalance.height = maxHeight
                }
            })

            binding.tvFromTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvFromTitle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val maxHeight =
                        binding.tvFromTitle.height.coerceAtLeast(binding.tvForTitle.height)
                    binding.tvFromTitle.height = maxHeight
                    binding.tvForTitle.height = maxHeight
                }
            })

        } catch (e: Exception) {
        }

    }

    /**
     * Fills the wallet ("from") and card ("for") panels. It requires balance, balanceCard and
     * presenter.getWallet() to be non-null.
     */
    fun isOneBalance(active: Boolean) {

        remove(binding.imgFrom)

        // Both panels use the same CurrencyFormatter, so wallet and card amounts look alike.
        val formatter = CurrencyFormatter()
        binding.tvFromBalance.text = formatter.format(balance!!)
        binding.tvForBalance.text = formatter.format(balanceCard!!)
        // getWallet()!! throws if the presenter has no wallet, which ends setup through the catch
        // in setupView.
        binding.tvFromNumber.text =
            FormatChunkedNumber.formatWithAsterisk(presenter.getWallet()!!.walletNumber)

        binding.tvForNumber.text =
            FormatChunkedNumber.formatWithAsterisk(dataCard.numberCard)

        // Replacing null keeps the "for" title from reading "... null", as string concatenation
        // would print it.
        if (dataCard.nameTypeRate == null)
            dataCard.nameTypeRate = ""

        binding.tvFromTitle.text = getString(R.string.number_virtual)
        binding.tvForTitle.text =
            getString(R.string.balance_card) + " " + dataCard.nameTypeRate

        // The click reads balance and the other fields when tapped, so the card list gets the
        // values current at that moment.
        binding.lyFor.setOnClickListener {
            presenter.onListCard(
                showCard,
                balance!!,
                dataCard,
                walletToCard,
                returnViewCard,
                type,
                onViewList,
                dataCardBack
            )
        }

        // With a zero balance no amount can pass afterTextChanged, since any positive amount
        // exceeds it and zero is rejected, so the button stays disabled.
        if (balance == 0.0) {
            binding.btnTransfer.setBackgroundDrawable(
                resources.getDrawable(R.drawable.shape_btn_trasfer_desactive)
            )
            binding.btnTransfer.isEnabled = false
        }

        // Wallet panel colours follow the user's tariff: student is yellow, general is blue with
        // white text, social is white on a grey strip, free is white; another code keeps the
        // layout's defaults, and a null tariffUser throws.
        if (pref.tariffUser!!.tariffType == UserCardType.STUDENT.codeInt) {

            binding.lyBackFrom.setBackgroundResource(R.drawable.shape_balance_yellow)
            binding.tvFromBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.linearFrom.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

        } else if (pref.tariffUser!!.tariffType == UserCardType.GENERAL.codeInt) {
            binding.lyBackFrom.setBackgroundResource(R.drawable.shape_balance_blue)
            binding.tvFromBalanceTitle.setTextColor(resources.getColor(R.color.backgroundWhite))
            binding.tvFromBalance.setTextColor(resources.getColor(R.color.backgroundWhite))
            binding.tvFromTitle.setTextColor(resources.getColor(R.color.backgroundWhite))
            binding.tvFromNumber.setTextColor(resources.getColor(R.color.backgroundWhite))
            binding.linearFrom.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

        } else if (pref.tariffUser!!.tariffType == UserCardType.SOCIAL.codeInt) {
            binding.lyBackFrom.setBackgroundResource(R.drawable.shape_balance_white)
            binding.tvFromBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.linearFrom.setBackgroundColor(resources.getColor(R.color.grayColor))

        } else if (pref.tariffUser!!.tariffType == UserCardType.FREE.codeInt) {

            binding.lyBackFrom.setBackgroundResource(R.drawable.shape_balance_white)
            binding.tvFromBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.tvFromNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
            binding.linearFrom.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

        }

        // The card panel uses the same colour mapping, keyed by the card's own tariff type instead
        // of the user's.
        when (dataCard.tariffTypeEnum) {

            UserCardType.STUDENT -> {

                binding.lyBackFor.setBackgroundResource(R.drawable.shape_balance_yellow)
                binding.tvForBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.linearFor.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

            }

            UserCardType.GENERAL -> {
                binding.lyBackFor.setBackgroundResource(R.drawable.shape_balance_blue)
                binding.tvForBalanceTitle.setTextColor(resources.getColor(R.color.backgroundWhite))
                binding.tvForBalance.setTextColor(resources.getColor(R.color.backgroundWhite))
                binding.tvForTitle.setTextColor(resources.getColor(R.color.backgroundWhite))
                binding.tvForNumber.setTextColor(resources.getColor(R.color.backgroundWhite))
                binding.linearFor.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

            }

            UserCardType.SOCIAL -> {
                binding.lyBackFor.setBackgroundResource(R.drawable.shape_balance_white)
                binding.tvForBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.linearFor.setBackgroundColor(resources.getColor(R.color.grayColor))


            }

            UserCardType.FREE -> {
                binding.lyBackFor.setBackgroundResource(R.drawable.shape_balance_white)
                binding.tvForBalanceTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForBalance.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForTitle.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.tvForNumber.setTextColor(resources.getColor(R.color.textForCardTransfer))
                binding.linearFor.setBackgroundColor(resources.getColor(R.color.backgroundWhite))

            }

            else -> {

            }
        }


        // Runs after all texts are set so the equalised heights reflect the new content.
        heightTextView()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The environment theme is set before super.onCreate runs.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    fun optionTransfer() {
        // The button is wired only after setupView has read dataCard and the balance.
        binding.btnTransfer.setOnClickListener {
            if (dataCard != null) {
                transfer()
            }
        }
    }

    override fun setupView() {
        // Any exception during setup, including a missing required extra, closes the screen
        // through finish().
        try {
            binding.toolbar.let {
                it.setNavigationIcon(R.drawable.ic_navigate_before)
                setSupportActionBar(it)
                // The toolbar arrow navigates exactly like the back key.
                it.setNavigationOnClickListener {
                    presenter.onBackPressed(showCard, onViewList, dataCardBack)
                }
            }

            language = pref.language!!

            // The input filter limits the field to numbers with a decimal point, and this activity
            // receives its change callbacks.
            binding.etBalance.setFilters(NumericwithPointInputFilter())
            binding.etBalance.setComponentChangedListener(this)
            // The button starts disabled; only afterTextChanged can enable it.
            binding.btnTransfer.setBackgroundDrawable(
                resources.getDrawable(R.drawable.shape_btn_trasfer_desactive)
            )
            binding.btnTransfer.isEnabled = false

            // Required extras are forced with !!, so a missing or malformed one throws and lands
            // in the catch below.
            returnViewCard = readParameter<Boolean>(ParameterKey.RETURN_VIEW_CARD)!!

            onViewList = readParameter<Boolean>(ParameterKey.VIEW_LIST)!!
            showCard = readParameter<Boolean>(ParameterKey.SHOW_CARD)!!
            walletToCard = readParameter<Boolean>(ParameterKey.TAB_BALANCE_POSITION)!!


            updateUserFullName()

            type = readParameter<Int>(ParameterKey.TYPE)!!
            dataCard = readParameter<DataCardDTO>(ParameterKey.DATA_CARD)!!
            dataCardBack = readParameter<DataCardDTO>(ParameterKey.DATA_CARD_BACK)!!

            // balance is not forced; a missing value is handled below with a toast and back
            // navigation instead of an exception.
            balance = readParameter<Double>(ParameterKey.CURRENT_BALANCE_INTENT)

            if (balance == null) {
                Toast.makeText(
                    this,
                    getString(R.string.exception_blanace_requered),
                    Toast.LENGTH_SHORT
                ).show()
                presenter.onBackPressed(
                    showCard, onViewList, dataCardBack
                )
            } else {
                // Panels and the button are set up only when a balance exists.
                balanceCard = dataCard.balance
                idWallet = presenter.getWallet()!!.walletID!!
                isOneBalance(returnViewCard)
                optionTransfer()
                // A zero balance shows the insufficient-funds message before the user types
                // anything.
                if (balance!! == 0.0) {
                    binding.txtMenssage.text =
                        getString(R.string.insufficient_funds_dialog_menssage)
                }

                // Applies the stored language preference without changing it.
                handleSelectedLanguageDevice()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    fun transfer() {
        // The amount must be non-empty, above zero and at most the balance; with a balance of
        // 100.0, "100" passes and "100.5" does nothing.
        if (binding.etBalance.getText().isNotEmpty() &&
            balance!! >= binding.etBalance.getText().toString()
                .toDouble() && binding.etBalance.getText().toString().toDouble() > 0.0
        ) {

            // Built for the daily-limit check; it carries only wallet, purse and amount.
            val dto = ValidTransferRequestDTO(
                idWallet,
                dataCard.IdPurse,
                binding.etBalance.getText().toString().toDouble()
            )

            // Stored in the field so the validation path can send it later; the two null values
            // and the empty string are sent as they are, along with the card number.
            transferRequestDTO = TransferRequestDTO(
                idWallet,
                dataCard.IdPurse,
                binding.etBalance.getText().toString().toDouble(),
                null,
                null,
                "",
                dataCard.numberCard
            )

            // With the limit flag on, the request waits for setValidateTransfer; otherwise it is
            // sent at once.
            if (AppConfigurations.ACTIVE_LIMIT_DAY_TRANSFER) {
                presenter.getValidateTransfer(dto)
            } else {
                presenter.transfer(transferRequestDTO)
            }
        }
    }

    override fun setValidateTransfer(menssage: String, permission: Boolean) {
        // The loader is hidden in either case; when permission is false nothing else happens on
        // this screen.
        hideProgressDialog()
        if (permission) {
            presenter.transfer(transferRequestDTO)
        }
    }
}
