/*
 * Hosts a payment checkout page in a WebView and steers it using intent extras or saved
 * preferences. setupView chooses between two starts. A normal launch parses JSON extras, loads the
 * checkout URL and subscribes to web view events. A VIEW intent carrying a URI instead restores
 * that state from preferences and acts on the URI's "result" parameter. When the page first
 * finishes loading, the presenter is asked for an access token, and onResultAccessToken then
 * pushes the order data into the page. Result codes 1 and 2, from the page or the URI, lead to the
 * success flow or to presenter.onBackPressedWEB, and back navigation reaches the presenter only
 * while lockBack is false.
 */
package com.welranex.vinden.module.home.checkout.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.ErrorMessageDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.ErrorRetryConfirmDataDialog
import com.welranex.vinden.databinding.ActivityCheckoutBinding
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.ListStatusOrder
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.helper.timer.CountdownTimerComponent
import com.welranex.vinden.helper.webview.biwebview.BIWebViewEvent
import com.welranex.vinden.helper.webview.biwebview.BIWebViewManager
import com.welranex.vinden.module.home.checkout.CheckoutContract
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManager
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.checkout.entity.getPaymentTypeNumber
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity<ActivityCheckoutBinding>(), CheckoutContract.View {

    companion object {
        /**
         * Address loaded into the WebView by initWebView; it is read from AppConfigurations when
         * the companion is initialised.
         */
        private var CHECKOUT_URL = AppConfigurations.PAYMENT_URL_CHECKOUT
    }

    /**
     * Filled by extractIdWallet on a normal launch and passed to the page in onResultAccessToken.
     */
    private var idWallet = ""

    private var defaultCardSelected: DataCardDTO? = null
    private var checkoutEntity: CheckoutEntity? = null

    /**
     * Set after the first PageFinished event so the token request happens once per activity
     * instance, even when the retry dialog reloads the page.
     */
    private var createOrder = false

    /**
     * While true, hardware back, the dispatcher callback and toolbar up never reach
     * presenter.onBackPressed.
     */
    private var lockBack = false

    private var countdownTimer: CountdownTimerComponent? = null

    /**
     * Both flags are forwarded to presenter.goToSuccessRecharge; they come from intent extras or,
     * on the URI path, from preferences.
     */
    private var onViewList = false
    private var showCard = false

    private lateinit var webViewManager: BIWebViewManager

    @Inject
    lateinit var presenter: CheckoutContract.Presenter


    private fun actionCloseDialogSuccessPay() {
        presenter.onBackPressed()
    }

    /**
     * Required extra: a missing extra and malformed JSON both collapse to null and throw
     * IllegalArgumentException, which setupView catches, skipping every later setup step.
     */
    private fun extractCheckoutEntity() {
        checkoutEntity = intent.getStringExtra(ParameterKey.CHECKOUT_ENTITY.name)?.let {
            try {
                IntentParameterHelper.gson.fromJson<CheckoutEntity>(it, object : TypeToken<CheckoutEntity>() {}.type)
            } catch (_: JsonSyntaxException) {
                null
            }
        } ?: throw IllegalArgumentException(getString(R.string.checkout_payment_type_required))
    }

    /**
     * Optional extra: a missing or unparsable card leaves defaultCardSelected null, and that null
     * is passed on to the success flow.
     */
    private fun extractDataCard() {
        defaultCardSelected = intent.getStringExtra(ParameterKey.DATA_CARD.name)?.let {
            try {
                IntentParameterHelper.gson.fromJson<DataCardDTO>(it, object : TypeToken<DataCardDTO>() {}.type)
            } catch (_: JsonSyntaxException) {
                null
            }
        }
    }

    /**
     * Required like the checkout entity. The extra is parsed with Gson as a String, and a parse
     * failure throws the same IllegalArgumentException.
     */
    private fun extractIdWallet() {
        idWallet = intent.getStringExtra(ParameterKey.ID_WALLET.name)?.let {
            try {
                IntentParameterHelper.gson.fromJson<String>(it, object : TypeToken<String>() {}.type)
            } catch (_: JsonSyntaxException) {
                null
            }
        } ?: throw IllegalArgumentException(getString(R.string.checkout_payment_type_required))
    }

    /**
     * The extra holds JSON boolean text; an absent or unparsable value becomes false.
     */
    private fun extractOnShowCard() {
        showCard = intent.getStringExtra(ParameterKey.SHOW_CARD.name)?.let {
            try {
                IntentParameterHelper.gson.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type)
            } catch (_: JsonSyntaxException) {
                null
            }
        } ?: false
    }

    /**
     * Parsed the same way as SHOW_CARD, with false as the default.
     */
    private fun extractOnViewList() {
        onViewList = intent.getStringExtra(ParameterKey.VIEW_LIST.name)?.let {
            try {
                IntentParameterHelper.gson.fromJson<Boolean>(it, object : TypeToken<Boolean>() {}.type)
            } catch (_: JsonSyntaxException) {
                null
            }
        } ?: false
    }

    /**
     * checkoutEntity!! throws when no entity was parsed or restored; that exception, or any other
     * thrown by the presenter, falls back to goToSuccessListCard.
     */
    private fun goToSuccessRecharge() {
        try {
            presenter.goToSuccessRecharge(checkoutEntity!!, defaultCardSelected, onViewList, showCard)
        } catch (e: Exception){
            presenter.goToSuccessListCard()
        }

    }

    /**
     * Ends the loader whatever the outcome, and shows the generic warning dialog only when the
     * page reports that the button failed to load.
     */
    private fun handleButtonLoadedEvent(event: BIWebViewEvent.ButtonLoaded) {
        loading(false)
        if (!event.success) {
            showDialogWarning(
                getString(R.string.presenter_dialog_default_title),
                getString(R.string.presenter_dialog_default_message)
            )
        }
    }

    private fun handleErrorEvent(event: BIWebViewEvent.Error) {
        val description = event.error.localizedMessage
        val errorCode = event.errorCode

        // WebViewClient's connection and unknown error codes, plus HTTP status 404, offer a retry;
        // every other code only shows the generic warning.
        when (errorCode) {
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_UNKNOWN,
            404 -> showDialogRetryPage()

            else -> showDialogWarning(
                getString(R.string.presenter_dialog_default_title),
                getString(R.string.presenter_dialog_default_message)
            )
        }
    }

    private fun handleLoaderEvent(event: BIWebViewEvent.Loader) {
        loading(event.loading)
    }

    private fun handleMessageReceivedEvent(event: BIWebViewEvent.MessageReceived) {
        val message = event.message
    }

    /**
     * The flag is set after the request call, so a later PageFinished, such as after a retry
     * reload, does not request a second token.
     */
    private fun handlePageFinishedEvent(event: BIWebViewEvent.PageFinished) {
        loading(false)
        if (!createOrder) {
            presenter.getAccessTokenAuthorization()
            createOrder = true
        }
    }

    private fun handlePageLoadedEvent(event: BIWebViewEvent.PageLoaded) {

    }

    /**
     * The two codes are tested independently, and any other value is ignored.
     */
    private fun handleResponsePayEvent(event: BIWebViewEvent.ResponsePay) {
        val code = event.data.success
        val message = event.data.message

        if (code == 1) {
            goToSuccessRecharge()
        }

        if (code == 2) {
            presenter.onBackPressedWEB()
        }
    }

    /**
     * Swipe-to-refresh stays disabled while the checkout layout is visible; onTaskCompleted turns
     * it back on together with the empty view.
     */
    private fun hideEmptyView() {
        remove(binding.emptyView.root)
        show(binding.layCheckout)
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.isEnabled = false
    }

    /**
     * Must run before setupWebViewEvent, which uses the lateinit webViewManager.
     */
    private fun initWebView() {
        webViewManager = BIWebViewManager(binding.webView, this)
        webViewManager.loadUrl(CHECKOUT_URL)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.checkoutBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupOnBackPressedCallback() {
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed. It is enabled from the start, so system back always goes through
        // lockBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                lockBack()
            }
        })
    }

    /**
     * Routes each event type to its handler; unlisted types are ignored.
     */
    private fun setupWebViewEvent() {
        webViewManager.setOnEventReceivedListener { event ->
            when (event) {
                is BIWebViewEvent.MessageReceived -> handleMessageReceivedEvent(event)
                is BIWebViewEvent.ResponsePay -> handleResponsePayEvent(event)
                is BIWebViewEvent.Error -> handleErrorEvent(event)
                is BIWebViewEvent.Loader -> handleLoaderEvent(event)
                is BIWebViewEvent.PageLoaded -> handlePageLoadedEvent(event)
                is BIWebViewEvent.ButtonLoaded -> handleButtonLoadedEvent(event)
                is BIWebViewEvent.PageFinished -> handlePageFinishedEvent(event)
                else -> {}
            }
        }
    }

    private fun showDialogFail() {
        presenter.onBackPressed()
    }

    private fun showDialogRetryPage() {
        val title = getString(R.string.recharge_error_page_title)
        val message = getString(R.string.recharge_error_page_message)
        val retryLabel = getString(R.string.recharge_error_page_retry)
        val leaveLabel = getString(R.string.recharge_error_page_leave)

        // Retry reloads whatever URL the WebView currently shows, keeping the user on the failed
        // page; leave hands control to the presenter's back handling.
        val dialog = ErrorRetryConfirmDataDialog(
            title,
            message,
            retryLabel,
            leaveLabel,
            {
                val currentUrl = binding.webView.url ?: ""
                webViewManager.loadUrl(currentUrl)
            },
            {
                presenter.onBackPressed()
            }
        )

        DialoogAppManager(this, dialog).show()
    }

    private fun showEmptyView() {
        show(binding.emptyView.root)
        remove(binding.layCheckout)
    }

    /**
     * EventBus delivers this on the main thread. It shows a dialog built from the status code,
     * then closes both progress indicators and ignores any exception from hiding them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val data = DialogEvent(this, event.codeStatus) {}
        DialoogAppManager(
            this, data
        ).show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (_: Exception) {
        }
    }

    override fun getViewBinding(): ActivityCheckoutBinding =
        ActivityCheckoutBinding.inflate(layoutInflater)

    /**
     * Single switch for the modal progress dialog used by every web view and network handler in
     * this activity.
     */
    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(getString(R.string.checkout_info_alert), getString(R.string.checkout_loader))
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Public gate shared by the dispatcher callback and toolbar up; when the flag is set, back is
     * simply dropped.
     */
    fun lockBack() {
        if (!lockBack) {
            presenter.onBackPressed()
        }
    }

    /**
     * The theme is applied before super.onCreate so that views created during super's setup use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        countdownTimer?.stop()
    }

    /**
     * When unlocked, the presenter handles back and false is returned; when locked, true consumes
     * the key release.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!lockBack) {
                presenter.onBackPressed()
                return false
            } else {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter returns a nullable Boolean: any non-null value is the answer, and null
        // falls through to the default menu handling.
        presenter.onOptionsItemSelected(item.itemId)?.let { return it }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds the payload from the entity, the current user and the device. Any missing checkout
     * entity, entity data or user throws through the !! operators. Arguments are positional, so
     * the third is the user's userId and the eighth the user's email.
     */
    override fun onResultAccessToken(token: String) {
        val type = checkoutEntity?.type!!.getPaymentTypeNumber()
        val email = presenter.getUser()!!.userId
        val amound = checkoutEntity?.data!!.amount
        val name = checkoutEntity?.data!!.name
        val idPackage = checkoutEntity?.data!!.idPackage.toString()
        val idWallet = idWallet
        val mail = presenter.getUser()!!.email
        val deviceId = AndroidID.androidId(this)
        val device = "1"

        val entity = DataCheckOutEntity(
            token,
            type,
            email,
            amound,
            name,
            idPackage,
            idWallet,
            mail,
            deviceId,
            device
        )

        // A missing language preference throws here, before anything is sent to the page.
        val language = pref.language!!
        webViewManager.sendInitialData(entity, language)
    }

    override fun onSupportNavigateUp(): Boolean {
        lockBack()
        return super.onSupportNavigateUp()
    }

    /**
     * Both no-internet flows produce the same screen: the loader is hidden, swipe-to-refresh is
     * re-enabled and the empty view shows the retry message.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<CheckoutDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                when (event.data) {
                    CheckoutDataManager.FlowNoInternet.GENERATE_ORDER -> {
                        loading(false)
                        binding.swipeRefresh.isEnabled = true
                        binding.swipeRefresh.isRefreshing = false
                        showEmptyView()
                        binding.emptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                    }

                    CheckoutDataManager.FlowNoInternet.GET_ACCESS_TOKEN -> {
                        loading(false)
                        binding.swipeRefresh.isEnabled = true
                        binding.swipeRefresh.isRefreshing = false
                        showEmptyView()
                        binding.emptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                    }

                    else -> {}
                }

            }

            else -> {}
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setupView() {
        // An ACTION_VIEW intent with data marks a return from the external payment page; any other
        // intent is treated as a normal launch.
        val action = intent.action
        val uri = intent.data

        // Returning from the external payment page: restore the saved state and handle the result
        if (action == Intent.ACTION_VIEW && uri != null) {
            // Drops the in-progress order from the saved order list when one is recorded;
            // listOrder must then be non-null or !! throws.
            if (pref.currentlyOrder != null) pref.listOrder =
                ListStatusOrder.RemoveOnlyOrder(pref.listOrder!!, pref.currentlyOrder!!)

            val data = uri.getQueryParameter("result")
            val gson = Gson()


            // Card and checkout entity are restored from JSON in preferences, and a parse failure
            // leaves them null. A null checkout entity later sends goToSuccessRecharge to its
            // list-card fallback.
            defaultCardSelected = try {
                gson.fromJson(pref.dataCard, DataCardDTO::class.java) ?: null
            } catch (e: Exception) {
                null
            }


            checkoutEntity = try {
                gson.fromJson(pref.checkoutEntity, CheckoutEntity::class.java) ?: null
            } catch (e: Exception) {
                null
            }


            // Both flags must have been saved before the page was left, otherwise !! throws here.
            onViewList = pref.onViewList!!
            showCard = pref.showCard!!

            // equals on a null query parameter is false, so a URI without "result" triggers
            // neither branch.
            if (data.equals("1")){
                goToSuccessRecharge()
            }

            if (data.equals("2")){
                presenter.onBackPressedWEB()
            }

        }
        else {

            // Order matters: the checkout entity and wallet id are parsed first, so a missing one
            // throws before any view or WebView setup. The catch swallows that, leaving the screen
            // without the WebView.
            try {
                extractCheckoutEntity()
                extractIdWallet()
                extractDataCard()
                setupActionBar()
                setupOnBackPressedCallback()
                extractOnShowCard()
                extractOnViewList()
                hideEmptyView()
                initWebView()
                setupWebViewEvent()
                loading(false)
            } catch (_: Exception) {
            }

        }
    }


    /**
     * Shows a message dialog with empty callbacks; the Boolean passed to it is forwarded unchanged
     * to ErrorMessageDataDialog.
     */
    override fun showDialogWarning(title: String, message: String) {
        DialoogAppManager(
            this, ErrorMessageDataDialog(this, title, message, true, {}, {})
        ).show()
    }

}
