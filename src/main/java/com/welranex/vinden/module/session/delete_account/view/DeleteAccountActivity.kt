/*
 * Hosts the delete-account screen as a passive view that forwards button taps, back presses, up
 * navigation, and key and menu events to the injected presenter. The presenter calls back into
 * loading to show or hide a progress dialog. Two EventBus subscribers end that progress state: a
 * no-internet task event tagged for account deletion, and a status-code event that also shows a
 * status dialog.
 */
package com.welranex.vinden.module.session.delete_account.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.databinding.ActivityDeleteAccountBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.session.delete_account.DeleteAccountContract
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class DeleteAccountActivity: DeleteAccountContract.View, Hilt_DeleteAccountActivity<ActivityDeleteAccountBinding>() {

    @Inject
    lateinit var presenter: DeleteAccountContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so it is in place before the base class
        // builds any views.
        AppTheme.setAppTheme(this, AppConfigurations.getEnvironment())
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        //Set toolbar
        setSupportActionBar(binding.deleteAccountBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        //Set listeners
        binding.deleteAccountBtnConfirm.setOnClickListener {
            presenter.deleteAccount()
        }

        // This callback is enabled from the start, so it takes over system back and the presenter
        // decides what back means; the cancel button goes the same route.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })

        binding.deleteAccountBtnCancel.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The presenter's result is returned as is, so the default key handling in super is never
        // reached.
        return presenter.onKeyDown(keyCode)
    }

    override fun getViewBinding(): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null answer from the presenter means it did not handle the item, and the platform
        // default handles it instead.
        return presenter.onOptionsItemSelected(item.itemId) ?: super.onOptionsItemSelected(item)
    }

    override fun loading(state: Boolean) {
        if (state){
            val title = getString(R.string.delete_account_dialog_info_title)
            val message = getString(R.string.delete_account_progress)
            showProgressDialog(title, message)
        }else{
            hideProgressDialog()
        }
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<DeleteAccountDataManager.FlowNoInternet>) {
        // Only a no-internet event whose data is DELETE_ACCOUNT ends the loading state; other task
        // types and flows are ignored.
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                if (event.data == DeleteAccountDataManager.FlowNoInternet.DELETE_ACCOUNT) {
                    loading(false)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent){
        val dialogEvent = DialogEvent(this, event.codeStatus) { }
        DialoogAppManager(this, dialogEvent).show()
        // Exceptions while dismissing the progress dialog are caught and dropped, so the status
        // dialog already shown stays up.
        try {
            hideProgressDialog()
            loading(false)
        } catch (_: Exception) {

        }


    }
}
