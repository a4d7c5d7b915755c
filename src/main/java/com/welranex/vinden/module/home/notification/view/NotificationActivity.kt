/*
 * Displays one notification that arrives as a JSON string in the launch intent and marks it as
 * seen through the injected presenter. setupView parses it, fills title, date, time and message,
 * then calls changeStatusSee. Results return through the View callbacks and through EventBus
 * subscriptions. A no-internet event swaps in the empty view and enables swipe-to-refresh, which
 * repeats the same status call. Toolbar, up and back-key navigation all go to the presenter.
 */
package com.welranex.vinden.module.home.notification.view

import com.welranex.vinden.common.BaseActivity
import android.os.Bundle
import android.view.KeyEvent
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.common.view.date.DateRangePickerComponent
import com.welranex.vinden.common.view.date.capitalizeFirstLetter
import com.welranex.vinden.common.view.date.convertDateFormat
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityNotificationBinding
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.notification.NotificationContract
import com.welranex.vinden.module.home.notification.data.NotificationDataManager
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity<ActivityNotificationBinding>(),
    NotificationContract.View {

    @Inject
    lateinit var presenter: NotificationContract.Presenter
    /**
     * Set only by extractNotification; any read before setupView has run it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notification: NotificationByUserDTO
    /**
     * Filled in setupView from the parsed notification; date and time are written by formatDate,
     * which reads language, so language must be assigned before formatDate runs.
     */
    var idNotification = ""
    var date = ""
    var time = ""
    var language = ""

    override fun getViewBinding(): ActivityNotificationBinding {
        return ActivityNotificationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate, the point at which Android expects a theme to be set.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        // Must run first: every following line reads notification, and this call throws if the
        // intent carries no usable notification.
        extractNotification()
        idNotification = notification.idNotification
        binding.tvTitle.text = notification.title
        // Throws NullPointerException when no language preference is stored.
        language = pref.language!!
        formatDate(notification.dateNotification)
        binding.tvDate.text = date
        binding.tvTime.text = time
        binding.tvMenssage.text = notification.menssage

        // The notification is marked as seen as soon as the screen opens; the swipe listener
        // retries this same call with the same id.
        presenter.changeStatusSee(idNotification)
        binding.swipeRefresh.setOnRefreshListener {
            presenter.changeStatusSee(idNotification)
        }
        // Refresh stays disabled until a no-internet event turns it on, and onChangeSuccess turns
        // it off again.
        binding.swipeRefresh.isEnabled = false
    }

    private fun extractNotification() {
        // A missing extra gives null, for which Gson returns null rather than throwing, so it
        // reaches the same exception as malformed JSON.
        val stringData = intent.getStringExtra(ParameterKey.NOTIFICATION.name)
        // Malformed JSON is treated like a missing notification
        val parsed: NotificationByUserDTO? = try {
            val type = object : TypeToken<NotificationByUserDTO>() {}.type
            IntentParameterHelper.gson.fromJson<NotificationByUserDTO>(stringData, type)
        } catch (e: JsonSyntaxException) {
            null
        }
        notification = parsed
            ?: throw IllegalArgumentException(getString(R.string.checkout_payment_type_required))
    }

    private fun hideEmptyView() {
        binding.layNotification.show()
        binding.emptyView.root.remove()
    }

    private fun showEmptyView() {
        binding.layNotification.remove()
        binding.emptyView.root.show()
        binding.emptyView.tvMessage.text = getText(R.string.list_empty)
    }

    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(title = getString(R.string.loader_view_title), message = getString(R.string.loader_view_message))
        }else{
            hideProgressDialog()
        }
    }

    override fun onChangeSuccess() {
        hideEmptyView()
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Runs on the main thread because it shows a dialog and touches the progress views; failures
     * while hiding the progress dialog are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(this, DialogEvent(this, event.codeStatus) { }).show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {
        }
    }

    /**
     * Only a NO_INTERNET_CONNECTION task whose data is SEE_NOTIFICATION is acted on; other task
     * types, other flows and null data return without changes.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<NotificationDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                val eventTransform = event.data ?: return

                when (eventTransform) {
                    NotificationDataManager.FlowNoInternet.SEE_NOTIFICATION -> {
                        loading(false)
                        binding.swipeRefresh.isEnabled = true
                        binding.swipeRefresh.isRefreshing = false
                        // showEmptyView sets the list-empty text, so the retry message must be
                        // assigned after it to be the one shown.
                        showEmptyView()
                        binding.emptyView.tvMessage.text =
                            getString(R.string.swipe_to_retry_load_data)
                    }
                    else -> return
                }
            }
            else -> {
                return
            }
        }
    }


    fun formatDate(dateOrigin: String){
        // Only "en" selects the English date pattern; every other language uses the shared
        // pattern, while the time always uses HH_MM_A.
        if (language == "en"){
            date = convertDateFormat(inputDate = dateOrigin, inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS, outputFormat = DateFormat.EEEE_d_MMMM_yyyy_en, timeZone = DateRangePickerComponent.TIME_ZONE, language = language).capitalizeFirstLetter()
        }else{
            date = convertDateFormat(inputDate = dateOrigin, inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS, outputFormat = DateFormat.EEEE_d_MMMM_yyyy, timeZone = DateRangePickerComponent.TIME_ZONE, language = language).capitalizeFirstLetter()
        }
        time = convertDateFormat(inputDate = dateOrigin, inputFormat = DateFormat.YYYY_MM_DD_T_HH_MM_SS, outputFormat = DateFormat.HH_MM_A, timeZone = DateRangePickerComponent.TIME_ZONE, language = language).capitalizeFirstLetter()
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key goes to the presenter and false is returned without calling super, so
        // onKeyUp's default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            presenter.onBackPressed()
            return false
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onError(message: String) {
        // The message is wrapped in a CodeStatus with the HttpCodeApi.ERROR code so it shows
        // through the same dialog as bus status events.
        DialoogAppManager(
            this,
            DialogEvent(
                context = this,
                codeStatus = CodeStatus(
                    HttpCodeApi.ERROR.code,
                    message
                )
            ){}
        ).show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {
        }
    }
}
