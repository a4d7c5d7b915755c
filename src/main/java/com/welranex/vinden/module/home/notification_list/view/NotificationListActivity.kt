/*
 * Shows the user's notifications in a RecyclerView with swipe-to-delete and pull-to-refresh, and
 * hands loading, deletion and navigation to the injected presenter. setupView wires the toolbar,
 * back handling, layout manager, swipe helper and adapter, then starts the first load. The
 * presenter answers through the View methods, which toggle the progress dialog, fill the list or
 * open warning dialogs. The list and an empty-state placeholder replace each other depending on
 * the data. Two EventBus subscribers react to status-code events and to no-internet events for the
 * load and delete flows, resetting progress, refresh and swipe state.
 */
package com.welranex.vinden.module.home.notification_list.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityNotificationListBinding
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.module.home.notification_list.NotificationListContract
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManager
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class NotificationListActivity : Hilt_NotificationListActivity<ActivityNotificationListBinding>(), NotificationListContract.View {

    @Inject lateinit var adapter:NotificationListAdapter
    @Inject lateinit var presenter: NotificationListContract.Presenter
    /**
     * Assigned only in setupView. dialogError, onDeleteNotificationError and the no-internet
     * delete branch use it, so they need setupView to have run first.
     */
    private lateinit var swipeAdapter:NotificationListSwipeToDelete

    private fun hideEmptyView(){
        binding.rvNotification.show()
        binding.recyclerEmptyView.root.remove()
    }

    /**
     * Always rewrites the message to list_empty, so callers that want other text must set it
     * afterwards.
     */
    private fun showEmptyView(){
        binding.rvNotification.remove()
        binding.recyclerEmptyView.root.show()
        binding.recyclerEmptyView.tvMessage.text = getString(R.string.list_empty)
    }

    /**
     * Runs on the main thread because it opens a dialog and changes views. It shows the
     * status-code dialog first, then closes any progress dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent){
        val dialog = DialogEvent(this, event.codeStatus) {}
        DialoogAppManager(this, dialog).show()
        try {
            hideProgressDialog()
            loading(false)
        }catch (e:Exception){
        }
    }

    /**
     * Reached when loading fails. A load can start from pull-to-refresh, so the refresh spinner is
     * stopped and any pending swipe is cancelled before the warning dialog opens.
     */
    override fun dialogError(error: String?) {
        swipeAdapter.cancelSwipeItem()
        binding.swipeRefresh.setRefreshing(false)
        // Kotlin's toString on a null String? gives the text "null", so the dialog always receives
        // a non-null message.
        val dialog = DialogEvent(this, CodeStatus(HttpCodeApi.WARNING.code,error.toString())) {}
        DialoogAppManager(this, dialog).show()
    }

    override fun getViewBinding(): ActivityNotificationListBinding {
        return ActivityNotificationListBinding.inflate(layoutInflater)
    }

    override fun loading(show: Boolean) {
        if(show){
            val title = getString(R.string.loader_view_title)
            val message = getString(R.string.loader_view_message)
            showProgressDialog(title,message)
        }else{
            hideProgressDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in effect when the layout is
        // inflated.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun onDeleteNotificationError(error: String?, isFailure: Boolean) {
        swipeAdapter.cancelSwipeItem()
        val dialog = DialogEvent(this, CodeStatus(HttpCodeApi.WARNING.code,error.toString())) {}
        DialoogAppManager(this, dialog).show()
    }

    override fun onDeleteNotificationSuccess() {
        // No position is passed, so which row goes is decided inside the adapter.
        adapter.removeItemAdapter()
        // Swaps to the placeholder once the last notification has been deleted.
        if(adapter.dataList.isEmpty()){
            showEmptyView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter release its router and interactor listeners.
        presenter.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<NotificationListDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                // Events with null data are ignored.
                val data = event.data?:return
                when(data){
                    NotificationListDataManager.FlowNoInternet.GET_NOTIFICATIONS->{
                        loading(false)
                        binding.swipeRefresh.setRefreshing(false)
                        showEmptyView()
                        // Set after showEmptyView, which wrote list_empty, so the retry hint is
                        // what the user sees.
                        binding.recyclerEmptyView.tvMessage.text = getString(R.string.swipe_to_retry_load_data)
                    }

                    // A failed delete leaves the list as it was; only the progress dialog, the
                    // swipe and the refresh state are reset.
                    NotificationListDataManager.FlowNoInternet.DELETE_NOTIFICATIONS->{
                        loading(false)
                        swipeAdapter.cancelSwipeItem()
                        binding.swipeRefresh.setRefreshing(false)
                    }
                }
            }
            else -> {}
        }
    }

    override fun setNotifications(list: List<NotificationByUserDTO>) {
        binding.swipeRefresh.setRefreshing(false)
        // For an empty result the adapter is not updated; it keeps its previous data behind the
        // placeholder.
        if(list.isNotEmpty()){
            hideEmptyView()
            adapter.updateDataList(list)
        }else{
            showEmptyView()
        }
    }

    override fun setupView() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back gestures and the back button go to the presenter, which routes to HomeActivity
        // instead of the default back behaviour.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { presenter.onBackPressed() }
        })
        // pref must already be non-null here, or the !! throws.
        adapter.language = pref!!.language.toString()
        binding.rvNotification.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The swipe callback wraps the same adapter that backs the RecyclerView, so swipes act on
        // the rows shown.
        swipeAdapter = NotificationListSwipeToDelete(adapter)
        val itemTouchHelper = ItemTouchHelper(swipeAdapter)
        itemTouchHelper.attachToRecyclerView(binding.rvNotification)
        binding.rvNotification.adapter = adapter
        // Initial load; pull-to-refresh repeats the same request, and each one shows the progress
        // dialog through the presenter.
        presenter.getNotifications()
        binding.swipeRefresh.setOnRefreshListener { presenter.getNotifications() }
    }
}
