/*
 * Screen where the user types a transport card number, shown in groups of four as it is typed and
 * passed without spaces to the presenter for PIN verification once it has at least 16 characters.
 * Back key, toolbar navigation, save and destroy are all forwarded to the injected presenter,
 * which drives the progress dialog through loading. EventBus subscribers react to status-code
 * events and to the no-internet outcome of the add-card flow by showing a dialog or hiding the
 * loader. The theme must be applied before super.onCreate runs.
 */
package com.welranex.vinden.module.home.add_trasport_card.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.ErrorMessageDataDialog
import com.welranex.vinden.databinding.ActivityAddTrasportCardBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManager

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe

import javax.inject.Inject

import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AddTrasportCardActivity :
    Hilt_AddTrasportCardActivity<ActivityAddTrasportCardBinding>(),
    AddTrasportCardContract.View {

    /**
     * Injected by Hilt; every user action on this screen is delegated to it.
     */
    @Inject
    lateinit var presenter: AddTrasportCardContract.Presenter

    override fun getViewBinding(): ActivityAddTrasportCardBinding {
        return ActivityAddTrasportCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because a theme must be in place before the activity's views
        // are created.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun setupView() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        binding.btnSave.setOnClickListener {
            if (validate()) {
                // Strips the spaces the formatter inserted, so "1234 5678 9012 3456" reaches the
                // presenter as "1234567890123456".
                val cardNumber = binding.etNumberCard.text.toString().replace(" ", "").trim()
                presenter.goPinVerification(cardNumber)
            }
        }
        binding.etNumberCard.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    val rawText = s.toString()
                    val formattedText = formatText(rawText)
                    // The listener is detached before setText, since setText would otherwise call
                    // afterTextChanged again and recurse without end; it is reattached once the
                    // text is replaced.
                    binding.etNumberCard.removeTextChangedListener(this)
                    binding.etNumberCard.setText(formattedText)
                    // Puts the caret at the end, clamped to the field's actual length, even when
                    // the edit was made mid-number.
                    binding.etNumberCard.setSelection(formattedText.length.coerceAtMost(binding.etNumberCard.text?.length ?: 0))
                    binding.etNumberCard.addTextChangedListener(this)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> presenter.onBackPressed()
        }
        // The presenter is told first, then the default key handling still runs.
        return super.onKeyUp(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    override fun loading(show: Boolean) {
        if (show) {
            val tittle = getString(R.string.loader_view_title)
            val message = getString(R.string.loader_view_message)
            showProgressDialog(tittle, message)
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Counts characters with spaces removed, so "1234 5678 9012 345" (15 characters) shows the
     * warning and returns false, blocking the save.
     */
    fun validate(): Boolean {
        if (binding.etNumberCard.text.toString().replace(" ", "").trim().length < 16) {
            val tittle = getString(R.string.pin_verification_dialog_title)
            val message = getString(R.string.pin_verification_dialog_message)
            showDialogWarning(tittle, message)
            return false
        }
        return true
    }

    // Groups the digits of the card number in blocks of four separated by a space
    private fun formatText(text: String): String {
        // Tracing "12345678 9": spaces are removed giving "123456789", a space is added before
        // indices 4 and 8, and the result is "1234 5678 9".
        var rawText = text
        rawText = rawText.replace(" ", "")
        val formattedText = java.lang.StringBuilder()
        for (i in rawText.indices) {
            if (i > 0 && i % 4 == 0) {
                formattedText.append(" ")
            }
            formattedText.append(rawText[i])
        }
        return formattedText.toString()
    }

    /**
     * Delivered on the main thread because it shows a dialog and hides the loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(this, DialogEvent(this, event.codeStatus) {}).show()
        // Any exception from hiding the loader is swallowed, so the status dialog already shown
        // stays up.
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {
        }
    }

    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<AddTrasportCardDataManager.FlowNoInternet?>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                // Only the ADD_CARD flow hides the loader; a null payload or another flow leaves
                // it as it is.
                if (event.data != null && event.data == AddTrasportCardDataManager.FlowNoInternet.ADD_CARD) {
                    loading(false)
                }
            }
            else -> {}
        }
    }

    fun showDialogWarning(
        title: String,
        message: String,
    ) {
        // Both callbacks are empty lambdas, so closing the warning triggers no further action
        // here.
        val dialogEvent =
            ErrorMessageDataDialog(
                this,
                title,
                message,
                true,
                { },
                { },
            )
        val dialogManager =
            DialoogAppManager(
                this,
                dialogEvent,
            )
        dialogManager.show()
    }
}
