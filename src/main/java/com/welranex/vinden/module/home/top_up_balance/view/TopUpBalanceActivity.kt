/*
 * Shows the user's balance, lists top-up packages and payment options, and starts a checkout in a
 * browser Custom Tab. setupView reads the balance, an optional card and two flags from JSON intent
 * extras, then fills two RecyclerViews and requests packages from the presenter. The recharge
 * button runs a chain: card or wallet config, then an optional daily-limit check, then
 * handleActionClickedRecharge, which asks for an order id or hands off to the CODI flow. setOrder
 * leads to initWeb, which binds the Custom Tabs service and opens the checkout URL. Order status
 * is tracked in pref.currentlyOrder and pref.listOrder, updated on return, on pause and in the
 * presenter callbacks.
 */
package com.welranex.vinden.module.home.top_up_balance.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.recyclerview.widget.LinearLayoutManager
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.MissingDataRechargeBalanceDialog
import com.welranex.vinden.common.view.dialogs.dialogs.defaults.single.SingleWarningDataDialog
import com.welranex.vinden.databinding.ActivityTopUpBalanceBinding
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.EnableNotification
import com.welranex.vinden.helper.ListStatusOrder
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.module.home.checkout.entity.CheckoutType
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManager.FlowNoInternet
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the presenter's View callbacks; the generic argument is the binding type that
 * getViewBinding inflates.
 */
@AndroidEntryPoint
class TopUpBalanceActivity : Hilt_TopUpBalanceActivity<ActivityTopUpBalanceBinding>(),
    TopUpBalanceContract.View {

    companion object {
        /**
         * The only browser package the checkout tab is bound to; initWeb checks it with
         * isPackageEnabled before binding.
         */
        private const val PACKAGE_NAVIGATOR = "com.android.chrome"


    }

    /**
     * Base checkout address; initWeb appends idOrden, origin and IdAplicacion as query parameters.
     */
    private var CHECKOUT_URL = AppConfigurations.PAYMENT_URL_CHECKOUT
    /**
     * Passed to startActivityForResult when the tab opens and matched in onActivityResult to
     * detect the return from checkout.
     */
    private val CUSTOM_TAB_REQUEST_CODE = 1001


    /**
     * Package list adapter; getSelectedProduct supplies the chosen package's amount, name and
     * idPackage, or null when none is chosen.
     */
    @Inject
    lateinit var adapter: TopUpBalanceListAdapter

    /**
     * Payment option adapter; getSelectedPaymentOption returns null when no option is chosen.
     */
    @Inject
    lateinit var adapterPay: TopUpBalancePayListAdapter

    @Inject
    lateinit var presenter: TopUpBalanceContract.Presenter

    /**
     * These three are filled in order inside onCustomTabsServiceConnected: the client, then a
     * session from it, then an intent built from the session.
     */
    private var customTabsClient: CustomTabsClient? = null
    private var customTabsSession: CustomTabsSession? = null
    private var customTabsIntent: CustomTabsIntent? = null


    /**
     * Null after a failed or missing parse, which makes setupView stop early; setupBalanceView
     * relies on that.
     */
    private var balance: Double? = 0.0
    /**
     * Sent with every order and status dto; handleActionClickedRecharge resets it to KEY_ORIGIN
     * before each checkout.
     */
    var origin: String = AppConfigurations.KEY_ORIGIN
    /**
     * When true, initWeb and onActivityResult record order status in pref.listOrder and report
     * abandoned orders.
     */
    var activeStatusPay: Boolean = false


    /**
     * View arguments
     */

    private var defaultCardSelected: DataCardDTO? = null
    /**
     * Saved into pref before a web checkout and passed to the CODI flow, together with showCard
     * and the selected card.
     */
    var onViewList: Boolean = false
    var showCard: Boolean = false


    /**
     * The balance check must come first, because setupBalanceView later reads balance with a
     * non-null assertion.
     */
    override fun setupView() {

        // Copied once here, so a change in AppConfigurations later in the session does not affect
        // this screen.
        activeStatusPay = AppConfigurations.ACTIVE_ESATUS_PAY

        val gson = IntentParameterHelper.gson
        //Check if the intent contains the balance value
        balance = try {
            // Gson returns null for a null string, so a missing extra ends up null just like
            // malformed JSON caught below.
            gson.fromJson<Double>(
                this.intent.getStringExtra(ParameterKey.CURRENT_BALANCE_INTENT.name),
                object : TypeToken<Double>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        if (balance == null) {
            // Shows the message and asks the presenter to navigate back; the return below skips
            // the rest of the setup.
            Toast.makeText(
                this,
                getString(R.string.exception_blanace_requered),
                Toast.LENGTH_LONG
            ).run {
                show()
                presenter.onBackPressed()
            }

            return
        }

        // Optional; when null the recharge targets the user's current wallet instead of the card's
        // purse.
        defaultCardSelected = try {
            gson.fromJson<DataCardDTO>(
                this.intent.getStringExtra(ParameterKey.DATA_CARD.name),
                object : TypeToken<DataCardDTO>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // The flags arrive as JSON text, so the extra "true" parses to Boolean true.
        onViewList = try {
            gson.fromJson<Boolean>(
                this.intent.getStringExtra(ParameterKey.VIEW_LIST.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!

        showCard = try {
            gson.fromJson<Boolean>(
                this.intent.getStringExtra(ParameterKey.SHOW_CARD.name),
                object : TypeToken<Boolean>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }!!


        // Remote configs decide which payment apps the pay adapter lists; paymentsEnables must be
        // set before init.
        pref.remoteConfigs.apply {

            adapterPay.apply {
                paymentsEnables = paymentsAppEnabled
                init()
            }


        }

        setupToolbar()

        // Also sends the first package request, so the list starts loading before the button
        // listeners are set.
        setupOptionBalanceList()

        setupBalanceView()

        binding.btnTopUpBalance.setOnClickListener {
            // Starts the chain: config request, then setCardConfig or setWalletConfig, then
            // setStatusHandleClickedRechargeButton.
            validateIsEnableRechargeConfigRemote()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // Re-requests packages; setPackagesList or a no-internet event turns the spinner off.
            presenter.getPackageList()
        }

        setupOptionPayList()

    }


    private fun setupBalanceView() {
        val amountMVa = balance!!
        // Formats the balance for display, e.g. 150.0 becomes the formatter's currency text for
        // 150.
        val money = CurrencyFormatter().format(amountMVa)
        binding.tvBalance.text = money
    }

    private fun setupOptionBalanceList() {
        binding.rvOptionBalance.apply {
            // Packages scroll horizontally, payment options vertically below.
            layoutManager = LinearLayoutManager(
                this@TopUpBalanceActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@TopUpBalanceActivity.adapter
        }
        // The answer arrives in setPackagesList, or as a PACKAGE_LIST no-internet event in
        // onTaskCompleted.
        presenter.getPackageList()
    }

    private fun setupOptionPayList() {
        binding.rvOptionPay.apply {
            layoutManager = LinearLayoutManager(
                this@TopUpBalanceActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = this@TopUpBalanceActivity.adapterPay
        }
    }

    /**
     * Back navigation goes through the presenter, the same path used when the balance is missing.
     */
    private fun setupToolbar() = with(binding.toolbar) {
        setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(this)
        setNavigationOnClickListener {
            presenter.onBackPressed()
        }
    }

    private fun validateIsEnableRechargeConfigRemote() {

        // A selected card is checked by its card number; without one, the current wallet's config
        // is requested.
        if (defaultCardSelected != null) {
            val data = defaultCardSelected!!
            presenter.getCardConfig(data.numberCard)
        } else {
            presenter.getWalletConfig(presenter.getCurrentWalletUSer())
        }


    }

    private fun setStatusHandleClickedRechargeButton(isEnable: Boolean) {
        // isEnable is the recharge flag from the card or wallet config; when false, a warning is
        // shown and nothing else happens.
        if (!isEnable) {

            loading(false)

            onWarningSimpleDialog(
                getString(R.string.attention),
                getString(R.string.unable_to_reload_account)
            )
            return
        }
        // Purse id is the card's IdPurse when a card was passed, else the current wallet;
        // handleActionClickedRecharge uses the same rule.
        val PURSE =
            if (defaultCardSelected != null) defaultCardSelected!!.IdPurse else presenter.getCurrentWalletUSer()

        // With the daily limit on, the selected amount is validated first and setValidateRecharges
        // continues only on permission; without a selected package the missing-data dialog
        // appears.
        if (AppConfigurations.ACTIVE_LIMIT_DAY_RECHARGE) {
            adapter.getSelectedProduct()?.let {
                presenter.getValidateRecharges(PURSE, it.amount.toString())
                return
            }

            // showDialog returns Unit, so this returns from the function after showing the dialog.
            return showDialog()

        }

        handleActionClickedRecharge()

    }


    /**
     * Closes the loader first, so the dialog is not hidden behind the progress dialog; the dialog
     * callback does nothing.
     */
    private fun showDialog() {
        loading(false)

        DialoogAppManager(
            this, MissingDataRechargeBalanceDialog(
                this
            ) {

            }
        ).show()

    }

    private fun handleActionClickedRecharge() {
        // Both selections are read at click time, so changing them after validation but before
        // this call takes effect.
        val paymentOption = adapterPay.getSelectedPaymentOption()
        val data = adapter.getSelectedProduct()
        val PURSE =
            if (defaultCardSelected != null) defaultCardSelected!!.IdPurse else presenter.getCurrentWalletUSer()

        // Reset here so an order always carries the configured origin value.
        origin = AppConfigurations.KEY_ORIGIN

        // Both a payment option and a package are required; if either is missing only the dialog
        // is shown.
        if (paymentOption == null || data == null) {
            showDialog()
            return
        }

        when (paymentOption) {

            // The card, flags and a CheckoutEntity are saved to pref before the order request.
            // getIdOrder then receives an empty first field, the option id as Int, user id,
            // amount, package name, package id as text, purse, email, device id and origin; the
            // order comes back in setOrder.
            PaymentOption.BANORTE -> {

                pref.dataCard = Gson().toJson(defaultCardSelected)
                pref.onViewList = onViewList
                pref.showCard = showCard
                pref.checkoutEntity =
                    Gson().toJson(
                        CheckoutEntity(
                            CheckoutType.BANORTE,
                            data
                        )
                    )

                presenter.getIdOrder(
                    DataCheckOutEntity(
                        "",
                        PaymentOption.BANORTE.id.toInt(),
                        presenter.getUser()!!.userId,
                        data.amount,
                        data.name,
                        data.idPackage.toString(),
                        PURSE,
                        presenter.getUser()!!.email,
                        AndroidID.androidId(this),
                        origin
                    )
                )
            }

            // Same steps as the branch above, differing only in CheckoutType and option id.
            PaymentOption.PAYPAL -> {

                pref.dataCard = Gson().toJson(defaultCardSelected)
                pref.onViewList = onViewList
                pref.showCard = showCard
                pref.checkoutEntity =
                    Gson().toJson(
                        CheckoutEntity(
                            CheckoutType.PAYPAL,
                            data
                        )
                    )

                presenter.getIdOrder(
                    DataCheckOutEntity(
                        "",
                        PaymentOption.PAYPAL.id.toInt(),
                        presenter.getUser()!!.userId,
                        data.amount,
                        data.name,
                        data.idPackage.toString(),
                        PURSE,
                        presenter.getUser()!!.email,
                        AndroidID.androidId(this),
                        origin
                    )
                )
            }

            // Same steps again; this option maps to a CheckoutType whose name differs from the
            // option name.
            PaymentOption.MARKET -> {

                pref.dataCard = Gson().toJson(defaultCardSelected)
                pref.onViewList = onViewList
                pref.showCard = showCard
                pref.checkoutEntity =
                    Gson().toJson(
                        CheckoutEntity(
                            CheckoutType.MERCADO_PAGO,
                            data
                        )
                    )

                presenter.getIdOrder(
                    DataCheckOutEntity(
                        "",
                        PaymentOption.MARKET.id.toInt(),
                        presenter.getUser()!!.userId,
                        data.amount,
                        data.name,
                        data.idPackage.toString(),
                        PURSE,
                        presenter.getUser()!!.email,
                        AndroidID.androidId(this),
                        origin
                    )
                )
            }

            // No order is created here and nothing is saved to pref; the presenter receives the
            // package, purse and flags directly.
            PaymentOption.CODI
            -> {

                presenter.goToRechargeCodi(
                    CheckoutType.CODI,
                    data,
                    PURSE,
                    defaultCardSelected,
                    onViewList,
                    showCard
                )

            }

            else -> {}
        }
    }

    /**
     * hideEmptyView runs first so a non-empty reply replaces an earlier empty or retry view; an
     * empty reply switches back to the empty view.
     */
    override fun setPackagesList(list: List<PackagesResponseDTO>) {
        binding.swipeRefresh.isRefreshing = false
        hideEmptyView()

        when (list.isEmpty()) {
            false -> {
                binding.layButtonRecharge.show()
                adapter.updateDataList(
                    list
                )
            }

            true -> {
                showEmptyView()
            }
        }
    }

    /**
     * When permission is false, the server message is shown with the WARNING code and the checkout
     * does not start.
     */
    override fun setValidateRecharges(menssage: String, permission: Boolean) {
        if (permission) handleActionClickedRecharge()
        else DialoogAppManager(
            this, DialogEvent(
                this,
                CodeStatus(HttpCodeApi.WARNING.code, menssage)
            ) {}
        ).show()
    }

    /**
     * Both config replies end in the same handler, using the card's recarga or the wallet's
     * recharge flag.
     */
    override fun setCardConfig(config: CardConfigDTO) {
        setStatusHandleClickedRechargeButton(config.recarga)
    }

    override fun setWalletConfig(config: WalletConfigResponseDTO) {
        setStatusHandleClickedRechargeButton(config.recharge)
    }


    /**
     * remove and show are used as a pair: the empty view and the recharge layouts are never
     * visible together.
     */
    private fun hideEmptyView() = with(binding) {
        emptyView.root.remove()
        layRecharge.show()
        layButtonRecharge.show()
    }

    private fun showEmptyView() {
        binding.apply {
            emptyView.root.show()
            layRecharge.remove()
            layButtonRecharge.remove()
            emptyView.tvMessage.text = getString(
                R.string.list_empty
            )

        }
    }


    /**
     * Stores the order in pref and opens the checkout with its IdOrden.
     */
    override fun setOrder(data: OrderResponseDTO) {
        pref.orderPayment = data
        data.run {
            initWeb(
                IdOrden
            )
        }
    }

    /**
     * With activeStatusPay, the order is stored as ABANDONED before the tab opens, so a checkout
     * that never reports back stays listed; later callbacks remove or re-add it.
     */
    private fun initWeb(IdOrden: String) {

        if (activeStatusPay) {
            val dto = EstatusResquestDto(IdOrden, origin, ListStatusOrder.STATUS.ABANDONED.code)
            pref.currentlyOrder = dto

            pref.listOrder = ListStatusOrder.AddListOrder(
                dto, pref.listOrder!!
            )
        }

        // With IdOrden 123 the address becomes
        // CHECKOUT_URL?idOrden=123&origin=<origin>&IdAplicacion=<device id>.
        val url =
            "$CHECKOUT_URL?idOrden=$IdOrden&origin=$origin&IdAplicacion=${AndroidID.androidId(this)}"

        // The tab opens only inside onCustomTabsServiceConnected, so nothing is shown until the
        // browser service connects.
        val customTabsServiceConnection: CustomTabsServiceConnection =
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    client: CustomTabsClient
                ) {
                    customTabsClient = client
                    customTabsClient?.let {
                        try {
                            // Warming up only preloads the browser, so a RemoteException is
                            // ignored and the flow continues.
                            it.warmup(0L)
                        } catch (e: RemoteException) {
                        }
                    }

                    // Started events only log; finished, failed and aborted events all close the
                    // loader.
                    customTabsSession = customTabsClient!!.newSession(
                        object : CustomTabsCallback() {
                            override fun onNavigationEvent(
                                navigationEvent: Int,
                                extras: Bundle?
                            ) {
                                when (navigationEvent) {
                                    NAVIGATION_STARTED -> {
                                        Log.e("CustomTabs", "NAVIGATION_STARTED")
                                    }

                                    NAVIGATION_FINISHED -> {
                                        Log.e("CustomTabs", "NAVIGATION_FINISHED")
                                        loading(false)

                                    }

                                    NAVIGATION_FAILED -> {
                                        Log.e("CustomTabs", "NAVIGATION_FAILED")
                                        loading(false)

                                    }

                                    NAVIGATION_ABORTED -> {
                                        Log.e("CustomTabs", "NAVIGATION_ABORTED")
                                        loading(false)

                                    }
                                }
                            }

                            // Messages posted from the page are forwarded to handlePostMessage.
                            override fun onPostMessage(message: String, extras: Bundle?) {
                                handlePostMessage(message)


                            }
                        }
                    )

                    customTabsIntent = CustomTabsIntent.Builder(customTabsSession).build()

                    openCustomTabWithResult(url)

                }

                // Only the client is cleared; the session and intent keep their last values.
                override fun onServiceDisconnected(name: ComponentName) {
                    customTabsClient = null
                }
            }

        if (isPackageEnabled(PACKAGE_NAVIGATOR)) { // Cambiar el nombre del paquete según tus necesidades
            CustomTabsClient.bindCustomTabsService(
                this,
                PACKAGE_NAVIGATOR,
                customTabsServiceConnection
            )
        } else {
            // Without an enabled browser, the loader is closed and a warning dialog is shown
            // instead of the checkout.
            loading(false)
            DialoogAppManager(
                this, SingleWarningDataDialog(
                    getString(R.string.attention), getString(
                        R.string.top_up_balance_error_navigaror_message
                    )
                )
            ).show()
        }

    }

    //UTILS
    private fun isPackageInstalled(packageName: String): Boolean {
        // getPackageInfo throws when the package is absent; any exception is recorded in
        // Crashlytics and counts as not installed.
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    /**
     * A package counts as enabled when installed and its state is not one of the three disabled
     * states; default or enabled states pass.
     */
    private fun isPackageEnabled(packageName: String): Boolean {
        if (!isPackageInstalled(packageName)) {
            return false
        }

        // getApplicationEnabledSetting throws IllegalArgumentException for an unknown package,
        // which is treated as disabled.
        try {
            val packageManager = packageManager
            val setting = packageManager.getApplicationEnabledSetting(packageName)
            return setting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && setting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && setting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    private fun openCustomTabWithResult(url: String) {
        try {
            // Started for a result so onActivityResult sees the return; without an activity to
            // handle it, only the loader is closed.
            val intent = customTabsIntent!!.intent
            intent.data = Uri.parse(url)
            startActivityForResult(intent, CUSTOM_TAB_REQUEST_CODE)
        } catch (e: ActivityNotFoundException) {
            loading(false)
        }

    }

    /**
     * Shows the checkout progress dialog while true and hides it otherwise; many callbacks call it
     * with false to end a step.
     */
    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(
                getString(R.string.checkout_info_alert),
                getString(R.string.checkout_loader)
            )
        } else {
            hideProgressDialog()
        }
    }

    fun handlePostMessage(message: String) {

    }

    //EVENT BUSSS

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<FlowNoInternet>) {
        // Only NO_INTERNET_CONNECTION events act here; event.data tells which request failed.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                when (event.data) {

                    // The retry text is set after showEmptyView, which would otherwise leave the
                    // list_empty message.
                    FlowNoInternet.PACKAGE_LIST -> {

                        this.loading(false)
                        binding.layButtonRecharge.remove()
                        binding.swipeRefresh.isRefreshing = false
                        showEmptyView()
                        binding.emptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                    }

                    // These failures only stop the loader and the refresh spinner; the screen
                    // stays as it was.
                    FlowNoInternet.ORDER, FlowNoInternet.CARD_CONFIG, FlowNoInternet.WALLET_CONFIG -> {

                        this.loading(false)
                        binding.swipeRefresh.isRefreshing = false

                    }

                    // A failed status request only closes the loader, leaving pref.listOrder
                    // unchanged.
                    FlowNoInternet.STATUS -> {

                        this.loading(false)

                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }


    /**
     * Runs on the main thread, shows a dialog for the status code, then closes any progress
     * dialog; errors while closing are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(
            this, DialogEvent(
                this,
                event.codeStatus
            ) {}
        ).show()

        try {
            hideProgressDialog()
            this.loading(false)
        } catch (e: Exception) {
        }

    }

    /**
     * The server accepted the ABANDONED status, so the matching entry is removed from the stored
     * list.
     */
    override fun setRegisterAbandonedSucess(sucess: Boolean) {
        this.loading(false)
        val dto = EstatusResquestDto(
            pref.currentlyOrder!!.idOrder,
            origin,
            ListStatusOrder.STATUS.ABANDONED.code
        )
        pref.listOrder = ListStatusOrder.RemoveOnlyOrder(
            pref.listOrder!!, dto
        )
    }

    /**
     * The report failed, so the ABANDONED entry is added back and stays in pref.listOrder.
     */
    override fun setRegisterAbandonedError(menssage: String) {
        loading(false)
        val dto = EstatusResquestDto(
            pref.currentlyOrder!!.idOrder,
            origin,
            ListStatusOrder.STATUS.ABANDONED.code
        )
        pref.listOrder = ListStatusOrder.AddListOrder(
            dto, pref.listOrder!!
        )
    }

    /**
     * Same as the abandoned case, for a PENDING entry.
     */
    override fun setRegisterPendingSucess(sucess: Boolean) {
        this.loading(false)
        val dto = EstatusResquestDto(
            pref.currentlyOrder!!.idOrder,
            origin,
            ListStatusOrder.STATUS.PENDING.code
        )
        pref.listOrder = ListStatusOrder.RemoveOnlyOrder(
            pref.listOrder!!, dto
        )
    }

    /**
     * Same as the abandoned error case, keeping a PENDING entry in the list.
     */
    override fun setRegisterPendingError(menssage: String) {
        loading(false)
        val dto = EstatusResquestDto(
            pref.currentlyOrder!!.idOrder,
            origin,
            ListStatusOrder.STATUS.PENDING.code
        )
        pref.listOrder = ListStatusOrder.AddListOrder(
            dto, pref.listOrder!!
        )
    }

    /**
     * Called by the base class to inflate the layout whose views are read through binding.
     */
    override fun getViewBinding(): ActivityTopUpBalanceBinding {
        return ActivityTopUpBalanceBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Sometimes when the user abandons the current webview for transacted. This process is carried out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the tab's request code is handled; any result other than RESULT_OK counts as
        // leaving the checkout.
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode == CUSTOM_TAB_REQUEST_CODE) {
            true -> {

                when (resultCode == Activity.RESULT_OK) {
                    false -> {

                        //Register when laves web
                        when (pref.currentlyOrder != null && pref.listOrder != null) {
                            true -> {

                                if (activeStatusPay) {
                                    val dto =
                                        EstatusResquestDto(
                                            pref.currentlyOrder!!.idOrder,
                                            origin,
                                            ListStatusOrder.STATUS.ABANDONED.code
                                        )

                                    pref.listOrder = ListStatusOrder.AddListOrder(
                                        dto, pref.listOrder!!
                                    )

                                    presenter.registerAbandonedPay(
                                        dto
                                    )
                                }

                                this.loading(false)

                            }

                            false -> {

                            }
                        }

                    }

                    true -> {

                    }

                }

                // The loader closes for every result of this request code.
                this.loading(false)
            }

            false -> {
            }


        }
    }


    override fun onResume() {
        super.onResume()
        // Checked on every resume, including the return from the checkout tab.
        EnableNotification.verifyNotification(this)
    }

    /**
     * Opening the tab also pauses this activity, so PENDING is sent as soon as the checkout starts
     * whenever currentlyOrder is set.
     */
    override fun onPause() {
        super.onPause()
        //Register on close app
        pref.currentlyOrder?.let {
            presenter.registerPendingPay(
                EstatusResquestDto(
                    it.idOrder,
                    origin,
                    ListStatusOrder.STATUS.PENDING.code
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies when the layout is inflated.
        AppTheme.setAppTheme(
            this,
            AppConfigurations.environment
        )
        super.onCreate(savedInstanceState)
    }


}
