/*
 * Shows one balance movement at a time, taken from a list passed in as JSON intent extras, and
 * lets the user step left and right through it while loading more pages through the presenter.
 * setupView decodes the list, the starting index and the paging request, then renders the chosen
 * movement. renderItemView fills the header and hands the adapter a single detail entry through
 * onLisPurchase, which then recalculates the arrow buttons. When the last loaded movement is
 * shown, calculateNextButton advances the page number and asks the presenter for more, and
 * onListMovements appends what arrives. EventBus subscribers handle no-connection events and
 * status-code dialogs.
 */
package com.welranex.vinden.module.balance_purchase.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.data.mappers.toDetailPurchaseResponseDTO
import com.welranex.vinden.databinding.ActivityBalancePurchaseBinding
import com.welranex.vinden.helper.currency.CurrencyFormat
import com.welranex.vinden.helper.currency.CurrencyFormatter
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManager
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.OperationMovement
import com.welranex.vinden.network.gateway.balances.response.OperationType
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import kotlin.math.abs
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding type parameter ties the base class to ActivityBalancePurchaseBinding, which
 * getViewBinding inflates.
 */
@AndroidEntryPoint
class BalancePurchaseActivity:
    Hilt_BalancePurchaseActivity<ActivityBalancePurchaseBinding>(), BalancePurchaseContract.View {

    /**
     * Presenter
     */
    @Inject
    lateinit var presenter: BalancePurchaseContract.Presenter

    /**
     * Adapter
     */
    @Inject
    lateinit var adapter: BalancePurchaseAdapter

    /**
     * Variables
     */
    private var positionItem: Int? = null

    /**
     * All movements loaded so far, indexed by positionItem; it grows as onListMovements appends
     * later pages.
     */
    private var models: MutableList<com.welranex.vinden.network.gateway.balances.response.OperationMovement>? = null

    /**
     * Paging request read from the intent; its pageNumber is increased in place before each
     * next-page fetch, so it always holds the last page requested.
     */
    private var fetchCursor: SearchMovementsRequestDTO? = null

    /**
     * Becomes true once a page returns no operations, and from then on calculateNextButton stops
     * requesting pages.
     */
    private var endPageCallback = false

    // region Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivityBalancePurchaseBinding {
        return ActivityBalancePurchaseBinding.inflate(layoutInflater)
    }

    override fun setupView() {
        setSupportActionBar(binding.balancesDetailBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter gets its language and email before any list is submitted to it.
        adapter.language = pref.language.toString()
        adapter.email = pref.remoteConfigs.invoiceEmailApp

        // Each extra is a JSON string; malformed JSON is caught and becomes null, and the checks
        // below then turn that null into an IllegalArgumentException. toMutableList makes a list
        // that later pages can be appended to.
        models = try {
            IntentParameterHelper.gson.fromJson<List<com.welranex.vinden.network.gateway.balances.response.OperationMovement>?>(
                intent.getStringExtra(ParameterKey.BALANCE_ELEMENTS.name),
                object : TypeToken<List<com.welranex.vinden.network.gateway.balances.response.OperationMovement>>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }?.toMutableList()
        positionItem = try {
            IntentParameterHelper.gson.fromJson<Int?>(
                intent.getStringExtra(ParameterKey.BALANCE_POSITION.name),
                object : TypeToken<Int>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        endPageCallback = false

        fetchCursor = try {
            IntentParameterHelper.gson.fromJson<SearchMovementsRequestDTO?>(
                intent.getStringExtra(ParameterKey.BALANCE_CURRENT_CURSOR.name),
                object : TypeToken<SearchMovementsRequestDTO>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }
        val requestStructure = fetchCursor
        // All three extras are required, so the activity cannot start without a list, a position
        // and a paging request.
        if (models == null) throw IllegalArgumentException("The list of elements is required")
        if (positionItem == null) throw IllegalArgumentException("The current position of the elements is required")
        if (requestStructure == null) throw IllegalArgumentException("")

        binding.rvDetailsPurchase.layoutManager = LinearLayoutManager(this)
        binding.rvDetailsPurchase.adapter = adapter

        remove(binding.recyclerEmptyView.listEmpty)

        // The position must be a valid index into the list, otherwise this access throws. A null
        // tariff name is replaced with an empty string before rendering.
        val model = models!![positionItem!!]
        if(model.nameTariff.isNullOrEmpty()) model.nameTariff = ""

        // The swipe listener is rebound to each movement shown, so a refresh always reloads the
        // current one.
        renderItemView(model)
        setListenerRefreshSwipe(model)
        // Show the previous movement
        binding.leftButton.setOnClickListener {
            if(models==null)return@setOnClickListener
            val currentPosition = positionItem?:return@setOnClickListener
            // At index 0 newPosition is -1, so the check rejects it and the click does nothing.
            val newPosition = currentPosition-1
            if(!(newPosition>=0)) return@setOnClickListener
            positionItem = newPosition
            val previousModel = models!![newPosition]
            renderItemView(previousModel)
            setListenerRefreshSwipe(previousModel)
        }
        // Show the next movement
        binding.rigthButton.setOnClickListener {
            if(models==null)return@setOnClickListener
            val currentPosition = positionItem?:return@setOnClickListener
            val newPosition = currentPosition+1
            // With 5 models the last index is 4, so from index 4 the new value 5 is rejected;
            // button dimming happens later through renderItemView and onLisPurchase.
            if(!(newPosition<=models!!.size-1)) return@setOnClickListener
            positionItem = newPosition
            val nextModel = models!![newPosition]
            renderItemView(nextModel)
            setListenerRefreshSwipe(nextModel)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackPressed()
                return true
            }
            else -> {}
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is forwarded to the presenter; the method returns false for every key and does not call
     * super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> presenter.onBackPressed()
        }
        return false
    }

    // endregion

    // region Presenter callbacks

    override fun onListMovements(result: SearchMovementsResponseDTO) {
        // An empty page marks the end of paging. The new movements are appended, and then both
        // arrows are recalculated, the right one first.
        val data = result.operations
        if (data.isEmpty()) endPageCallback = true
        if (models == null) return
        models!!.addAll(data)
        calculateNextButton(false)
        calculateNextButton(true)
    }

    override fun onLisPurchase(list: List<DetailPurchaseResponseDTO>) {
        // The swipe-to-refresh is switched off and its spinner stopped each time details arrive.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false

        hideEmptyView()

        if (list.isEmpty()) {
            showEmptyView()
        }

        adapter.submitList(list)
        // Recalculating the right arrow last means that showing the last loaded movement can start
        // a next-page fetch.
        calculateNextButton(true)
        calculateNextButton(false)
    }

    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(
                getString(R.string.balance_movent_detail_title_loader),
                getString(R.string.balance_movent_detail_loader)
            )
        } else {
            hideProgressDialog()
        }
    }

    // endregion

    // region UI

    private fun calculateNextButton(left: Boolean){
        // There is a previous movement when the index is above 0, and a next one when it is not
        // the last index. With 3 models at index 2, the left arrow is bright, the right one is
        // dimmed, and a fetch follows unless the end was reached.
        val item = positionItem ?: return
        models ?: return
        val existNextCursor = item in 0 until models!!.size && item > 0
        val existRigthCursor = item in 0 until models!!.size && item != models!!.size-1

        // Only the right-arrow call can reach the fetch below, because the left one returns here.
        if(left) {
            binding.leftButton.alpha =  if(existNextCursor) 1f else 0.4f
            return
        }
        binding.rigthButton.alpha =  if(existRigthCursor) 1f else 0.4f

        // Request the next page when there is no next movement loaded yet
        if((!existRigthCursor && !endPageCallback) ){
            // For example, page 1 becomes page 2 on the shared request object. Every render of the
            // last loaded item issues another request until an empty page sets endPageCallback.
            fetchCursor!!.pageNumber ++
            presenter.fetchNextSublist(fetchCursor!!)

        }
    }

    private fun showEmptyView() {
        // The empty state replaces the detail layout rather than sitting below it.
        remove(binding.layDetail)
        show(binding.recyclerEmptyView.root)

        binding.recyclerEmptyView.tvMessage.text =
            getText(R.string.list_empty)
    }

    private fun hideEmptyView() {
        show(binding.layDetail)
        remove(binding.recyclerEmptyView.root)
    }

    private fun renderItemView(item: com.welranex.vinden.network.gateway.balances.response.OperationMovement){
        makeAmountView(item)
        binding.tvIDTransaction.text= item.idOperation
        // The operation date is converted from its timestamp format to a day, full month and year
        // string, in the picker's time zone and the app language.
        val dateComplete = convertDateFormat(
            item.operationDate,
            DateFormat.YYYY_MM_DD_T_HH_MM_SS_SSSSSS,
            DateFormat.DD_MMMM_yyyy,
            DateRangePickerComponent.TIME_ZONE, pref.language.toString())
        binding.tvDate.text =dateComplete.capitalizeFirstLetter()

        // The adapter is cleared first, then given just the one detail entry built from this
        // movement.
        adapter.submitList(emptyList())
        onLisPurchase(listOf(item.toDetailPurchaseResponseDTO()))
    }

    private fun setListenerRefreshSwipe(item: com.welranex.vinden.network.gateway.balances.response.OperationMovement) {
        // Swipe starts disabled; only the no-connection handler turns it on so the user can retry.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener { renderItemView(item) }
    }

    private fun makeAmountView(item: com.welranex.vinden.network.gateway.balances.response.OperationMovement){
        val formatter = CurrencyFormatter().apply {
            setCurrencyFormat(CurrencyFormat.CUSTOM)
        }

        // The sign is chosen by type, not taken from the amount: an amountGeneral of -150 on a
        // CARGO movement shows "-" plus the formatted 150, and every other type shows "+".
        val value = formatter.format(abs(item.amountGeneral))

        if(item.operationTypeItem() == OperationType.CARGO){
            binding.tvAmount.text = "-$value"
        }else{
            binding.tvAmount.text = "+$value"
        }
    }

    // endregion

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<BalancePurchaseDataManager.FlowNoInternet>) {
        // Only no-connection events are handled. A failed single-movement load shows the retry
        // message and enables swipe, which re-renders the current movement through its listener. A
        // failed next-page load only closes the loader.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                event.data ?: return
                when (event.data) {
                    BalancePurchaseDataManager.FlowNoInternet.GET_MOVENT_ITEM -> {
                        loading(false)
                        binding.swipeRefresh.isEnabled = true
                        binding.swipeRefresh.isRefreshing = false
                        showEmptyView()
                        binding.recyclerEmptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                    }
                    BalancePurchaseDataManager.FlowNoInternet.NEXT_MOVENTS->{
                        loading(false)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Delivered on the main thread. It shows a dialog for the status code, then closes any
     * progress dialog, and any exception from closing it is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {

        val dialogEvent = DialogEvent(this, event.codeStatus) {}
        DialoogAppManager(this, dialogEvent).show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (e: java.lang.Exception) {

        }
    }
}
