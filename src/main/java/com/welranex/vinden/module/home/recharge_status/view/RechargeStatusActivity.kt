/*
 * Shows the result of a payment that reaches the app as an ACTION_VIEW deep link, and reports that
 * result to the presenter. setupView checks the intent and parses the link's query into a map. It
 * reads the integer type code to pick success, failure or pending, and renders the matching header
 * and texts from the order stored in pref.orderPayment. It then registers the payment, or its
 * cancellation, with the presenter. The card and the two view flags are read from preferences at
 * setup and handed to the presenter when the user leaves by the exit button, toolbar up or system
 * back.
 */
package com.welranex.vinden.module.home.recharge_status.view

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.RechargeErrorDataDialog
import com.welranex.vinden.databinding.ActivityRechargeStatusBinding
import com.welranex.vinden.helper.ListStatusOrder
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract
import com.welranex.vinden.module.home.recharge_status.entity.RechargeStatus
import com.welranex.vinden.module.home.recharge_status.entity.RechargeStatusType
import com.welranex.vinden.module.home.recharge_status.entity.RechargeStatusType.Failure
import com.welranex.vinden.module.home.recharge_status.entity.RechargeStatusType.Pending
import com.welranex.vinden.module.home.recharge_status.entity.RechargeStatusType.Success
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class RechargeStatusActivity : Hilt_RechargeStatusActivity<ActivityRechargeStatusBinding>(), RechargeStatusContract.View {

    companion object {
        const val KEY_RESULT_TITLE = "title"
        const val KEY_RESULT_CONCEPT = "concept"
        /**
         * Key of the integer status code in the map built by extractParamsFromUri; both regiterPay
         * and extractScreenParamsFromIntent read it.
         */
        const val KEY_RESULT_TYPE = "type"
    }

    @Inject
    lateinit var presenter: RechargeStatusContract.Presenter
    /**
     * Filled from the JSON in pref.dataCard during setupView and passed unchanged to the presenter
     * on exit.
     */
    private var defaultCardSelected: DataCardDTO? = null
    /**
     * Read from preferences in setupView, defaulting to false when unset, and forwarded with the
     * card on exit.
     */
    private var onViewList : Boolean = false
    private var showCard: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards pick it up.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivityRechargeStatusBinding =
        ActivityRechargeStatusBinding.inflate(layoutInflater)

    override fun loading(show: Boolean) {}

    override fun setupView() {
        // The locale is switched first so every getString call below resolves in the stored
        // language.
        handleSelectedLanguageDevice()
        setupActionBar()
        setupOnBackPressedCallback()
        val intent = intent
        val action = intent.action
        val data = intent.data
        // Only a VIEW intent carrying a URI is accepted; anything else stops the screen with an
        // exception.
        if (Intent.ACTION_VIEW != action || data == null) {
            throw RuntimeException("This screen requires a valid intent, please check the documentation")
        }
        // Drops the in-progress order from the stored list before it is cleared further down; this
        // requires pref.listOrder to be non-null whenever currentlyOrder is set.
        if(pref.currentlyOrder != null){
            pref.listOrder = ListStatusOrder.RemoveOnlyOrder(pref.listOrder!!,pref.currentlyOrder!!)
        }
        val params = extractParamsFromUri(data)
        defaultCardSelected = Gson().fromJson(pref.dataCard,DataCardDTO::class.java)
        onViewList = pref.onViewList ?: false
        showCard = pref.showCard ?: false
        // Both this call and regiterPay read pref.orderPayment, so it must still be present here.
        configureUIForScreenParams(extractScreenParamsFromIntent(params))
        regiterPay(params,data)
        pref.currentlyOrder = null
        binding.btnOut.setOnClickListener {
            goToSuccessRecharge()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        invokeOnBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setupMessagesForStatusFailure(title: String, message: String){
        binding.tvConcept.text = getString(R.string.successful_recharge_concept_detail)
        setupMessagesForStatus(title,message)
    }

    /**
     * Fills the success layout: uppercase concept label, fixed success title, the order concept,
     * the formatted date and the amount.
     */
    private fun setupMessagesForStatusSuccess(model: Success){
        binding.tvConcept.text = getString(R.string.successful_recharge_concept).uppercase()
        val titleSuccess =   getString(R.string.successful_recharge_title_success)
        setupMessagesForStatus(titleSuccess,model.concept)
        // Converts an ISO timestamp with milliseconds and offset into a day, full month name and
        // year string, using the picker's time zone and the stored language.
        val date = convertDateFormat(
            model.date,
            DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSXXX,
            DateFormat.DD_MMMM_yyyy,
            DateRangePickerComponent.TIME_ZONE,
            pref.language.toString()
        )
        binding.tvDate.text = date.capitalizeFirstLetter()
        makeAmountView(model.amount)
    }

    private fun setupMessagesForStatus(title: String, message: String){
        binding.tvTitleStatus.text = title
        binding.tvConceptDescription.text = message
    }

    /**
     * Picks the presenter call from the status code: success and pending register the payment,
     * while failure registers a cancellation only when some field was filled.
     */
    private fun regiterPay(params: Map<String, String?>, data: Uri) {
        // A missing or non-integer type parameter falls back to FAILURE.
        val rechargeStatus = params[KEY_RESULT_TYPE]?.toIntOrNull()?.let { RechargeStatus.fromCode(it) } ?: RechargeStatus.FAILURE
        when(rechargeStatus){
            RechargeStatus.SUCCESSFUL -> {
                presenter.registerPayment(extractParamsFromUriPaymentMarket(data))
            }
            RechargeStatus.FAILURE -> {
                val paymentMarket = extractParamsFromUriPaymentMarket(data)
                if (paymentMarket.hasAnyFieldFilled()){
                    presenter.registerCancelPay(paymentMarket)
                }
            }
            RechargeStatus.PENDING -> {
                presenter.registerPayment(extractParamsFromUriPaymentMarket(data))
            }
        }
    }




    /**
     * idOrder always comes from the stored order, so a non-empty order id alone makes this true
     * even when the link has no payment parameters.
     */
    fun RegisterPaymentMarketRequestDTO.hasAnyFieldFilled(): Boolean {
        val fields = listOf(
            idOrder,
            idPayment,
            status,
            externalReference,
            typePayment,
            commercialOrderId,
            idSite,
            processingMode,
            businessAccountId
        )
        return fields.any { !it.isNullOrEmpty() }
    }


    private fun extractParamsFromUri(data: Uri): Map<String, String?> {
        val uriString = data.toString()
        val queryString = uriString.substringAfter("://").split("&")
        return queryString.associate { param ->
            val parts = param.split("=")
            parts[0] to parts.getOrNull(1)?.substringBefore("?")
        }
    }

    /**
     * Builds the register request from the stored order id plus the link's payment query
     * parameters; each absent parameter becomes an empty string.
     */
    private fun extractParamsFromUriPaymentMarket(data: Uri): RegisterPaymentMarketRequestDTO {
        val order = pref.orderPayment!!.IdOrden
        val idPayment = data.getQueryParameter("payment_id") ?: ""
        val status = data.getQueryParameter("collection_status") ?: ""
        val externalReference = data.getQueryParameter("external_reference") ?: ""
        val typePayment = data.getQueryParameter("payment_type") ?: ""
        val commercialOrderId = data.getQueryParameter("merchant_order_id") ?: ""
        val idSite = data.getQueryParameter("site_id") ?: ""
        val processingMode = data.getQueryParameter("processing_mode") ?: ""
        val businessAccountId = data.getQueryParameter("merchant_account_id") ?: ""
        return RegisterPaymentMarketRequestDTO(
            idOrder = order,
            idPayment = idPayment,
            status = status,
            externalReference = externalReference,
            typePayment = typePayment,
            commercialOrderId = commercialOrderId,
            idSite = idSite,
            processingMode = processingMode,
            businessAccountId = businessAccountId
        )
    }

    /**
     * Maps the status code to the screen model; all three cases take the concept from
     * pref.orderPayment, and success also takes its amount and date, with a null date becoming an
     * empty string.
     */
    private fun extractScreenParamsFromIntent(params: Map<String, String?>): RechargeStatusType {
        val rechargeStatus = params[KEY_RESULT_TYPE]?.toIntOrNull()?.let { RechargeStatus.fromCode(it) } ?: RechargeStatus.FAILURE
        val order = pref.orderPayment
        return when (rechargeStatus) {
            RechargeStatus.SUCCESSFUL -> {
                Success(
                    amount = order!!.Mount,
                    date = order.Date ?: "",
                    concept = order.Concept
                )
            }
            RechargeStatus.FAILURE -> {
                Failure(
                    title = getString(R.string.payment_title_error),
                    message = order!!.Concept
                )
            }
            RechargeStatus.PENDING -> {
                Pending(
                    title = getString(R.string.payment_title_wait),
                    message = order!!.Concept
                )
            }
        }
    }

    /**
     * Pending reuses the failure text setup, so it shows the detail concept label with its title
     * and message.
     */
    private fun configureUIForScreenParams(screenParams: RechargeStatusType) {
        when (screenParams) {
            is Success -> {
                headerViewSuccessRender()
                setupMessagesForStatusSuccess(screenParams)
            }
            is Failure -> {
                headerViewFailRender()
                setupMessagesForStatusFailure(screenParams.title, screenParams.message)
            }
            is Pending -> {
                headerViewWaitRender()
                setupMessagesForStatusFailure(screenParams.title, screenParams.message)
            }
        }
    }

    private fun headerViewFailRender(){
        binding.containerHeaderSuccess.remove()
        binding.ivIconStatus.setImageResource(R.drawable.ic_close)
        binding.tvTitleStatus.setTextColor(ContextCompat.getColor(this, R.color.error_warnig_color))
    }

    private fun headerViewSuccessRender(){
        binding.containerHeaderSuccess.show()
        binding.ivIconStatus.setImageResource(R.drawable.ic_success)
        binding.tvTitleStatus.setTextColor(ContextCompat.getColor(this, R.color.colorGreen))
    }

    /**
     * Unlike the other two headers, this leaves the visibility of containerHeaderSuccess
     * unchanged.
     */
    private fun headerViewWaitRender(){
        binding.ivIconStatus.setImageResource(R.drawable.ic_sucess_gray)
        binding.tvTitleStatus.setTextColor(ContextCompat.getColor(this, R.color.grayColor))
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.checkoutBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Registered with this activity as owner, so it is removed automatically when the activity is
     * destroyed.
     */
    private fun setupOnBackPressedCallback() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                invokeOnBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Toolbar up and system back both end here, so every exit goes through the presenter's
     * navigation.
     */
    private fun invokeOnBackPressed() {
        goToSuccessRecharge()
    }

    private fun goToSuccessRecharge(){
        presenter.goToSuccessRecharge(defaultCardSelected,onViewList,showCard)
    }

    /**
     * Uses the Mexican Spanish currency format with at most two decimals and appends " MXN", so
     * 1234.5 shows with grouping, a currency sign and the MXN suffix.
     */
    private fun makeAmountView(amount: Double) {
        val decimalFormatter = NumberFormat.getCurrencyInstance(Locale("es", "MX")).apply {
            maximumFractionDigits = 2
        }
        binding.tvPrice.text = "${decimalFormatter.format(amount)} MXN"
    }

    private fun handleSelectedLanguageDevice() {
        // Null and empty stored languages are both skipped, which keeps the device locale.
        if (pref.language.orEmpty().isNotEmpty()) {
            toggleLanguage(pref.language!!)
        }
    }

    private fun setLanguage(locale: Locale) {
        // Both the activity resources and the application resources are updated, so strings loaded
        // through either one use the new locale.
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        applicationContext.resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun toggleLanguage(language: String){
        // Only "en" selects English; any other stored value falls back to Spanish.
        val locale: Locale = if (language == "en") {
            Locale.ENGLISH
        } else {
            Locale("es")
        }
        setLanguage(locale)
    }

    /**
     * Builds the error text from the stored order's OrderRef and shows it in a
     * RechargeErrorDataDialog through DialoogAppManager.
     */
    override fun setRegisterError(message: String) {
        // Si hay algún error, mostramos un diálogo
        val error = getString(R.string.payment_error_message, pref.orderPayment!!.OrderRef)
        val dialog  = RechargeErrorDataDialog(this, error,true)
        DialoogAppManager(this,dialog).show()
    }

    override fun setRegisterSucess(sucess: Boolean) {

    }


    /**
     * Delivered on the main thread so the dialog can be shown directly from the event callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        // The dialog is built from the event's status code and given an empty callback.
        val dialogEvent =   DialogEvent(this,event.codeStatus){
        }
            DialoogAppManager(this,dialogEvent).show()
            // Any exception from hiding the progress dialog or the loader is swallowed, so the
            // dialog above stays on screen.
            try {
                hideProgressDialog()
                loading(false)
            }catch (_: Exception){}

    }
}
