/*
 * Collects a three-character PIN in three single-character fields and sends it, with the card
 * number from the "numberCard" intent extra, to the injected presenter for adding a card.
 * setupView wires the toolbar and the fields. Text watchers move focus forward and enable the
 * validate button only once every field holds exactly one character. The presenter answers through
 * loading, onAddError and onAddSuccess. EventBus subscribers show code-status dialogs and drop the
 * loader when the add-card flow reports no internet. After success, the dialog buttons and a
 * delayed timer all funnel into a single one-shot navigation to the transport card screen.
 */
package com.welranex.vinden.module.home.pin_verification.view

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.CardAddedSuccessfullyDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.ErrorMessageDataDialog
import com.welranex.vinden.databinding.ActivityPinVerificationBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.home.pin_verification.PinVerificationContract
import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PinVerificationActivity :
    Hilt_PinVerificationActivity<ActivityPinVerificationBinding>(), PinVerificationContract.View {
    @Inject
    lateinit var presenter: PinVerificationContract.Presenter

    var textViews: Array<EditText>? = null

    /**
     * Set once the transport card screen has been requested, so the later triggers after a success
     * do nothing.
     */
    private var transportCardOpened = false

    /**
     * Success can reach this from the positive button, the cancel callback and the 1500 ms timer,
     * so the flag makes sure goTrasportCard runs at most once. It is also skipped if the activity
     * is already finishing or destroyed.
     */
    private fun openTransportCardOnce() {
        if (transportCardOpened || isFinishing || isDestroyed) return
        transportCardOpened = true
        presenter.goTrasportCard()
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Runs on the main thread, so it can show the dialog and touch the loader directly. The dialog
     * callback is empty, so closing it has no further effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        val dialog =
            DialogEvent(
                context = this,
                codeStatus = event.codeStatus
            ) {
            }

        DialoogAppManager(this, dialog).show()

        // Any exception while hiding the loader is swallowed, so the status dialog stays shown
        // even if no loader was open.
        try {
            hideProgressDialog()
            loading(false)
        } catch (_: Exception) {
        }
    }

    override fun setupView() {
        initToolbar()
        initButtons()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigate_before)
            setSupportActionBar(this)
            setNavigationOnClickListener {
                presenter.onBackPressed()
            }
        }
    }

    private fun initButtons() {
        // Read once here, so every tap on the validate button sends the same card number.
        val numberCard = "${intent.getStringExtra("numberCard")}"
        with(binding) {
            tvValidateCode.setOnClickListener {
                val numberOneText = etNumberOne.text.toString()
                val numberTwoText = etNumberTwo.text.toString()
                val numberThreeText = etNumberThree.text.toString()
                // Joined in field order, for example "4", "0" and "9" give "409". No length check
                // is done here because the button is only enabled when checkIfAllFilled passes.
                val pin = numberOneText + numberTwoText + numberThreeText

                presenter.add(numberCard, pin)
            }
        }

        textViews = arrayOf(
            binding.etNumberOne, binding.etNumberTwo, binding.etNumberThree
        )

        // Starts disabled and grey, because no field has text yet. checkIfAllFilled turns it on
        // later.
        with(binding) {
            tvValidateCode.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.gray)
            )
            tvValidateCode.isEnabled = false
        }

        autoTab()
    }

    /**
     * Depends on textViews having been set by initButtons first. Calling it earlier throws on the
     * non-null assertion.
     */
    fun autoTab() {
        textViews!!.forEachIndexed { index, editText ->
            val next = textViews!!.getOrNull(index + 1)

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                    // No es necesario implementar
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // No es necesario implementar
                }

                override fun afterTextChanged(s: Editable?) {
                    // Focus moves only when the field holds exactly one character, so deleting
                    // text never moves focus back.
                    if (s != null && s.length == 1) {
                        // Cuando el EditText está lleno, pasa al siguiente EditText
                        next?.requestFocus()
                    }

                    // Re-evaluated on every edit of any field, so clearing one character disables
                    // the button again.
                    this@PinVerificationActivity.checkIfAllFilled()
                }
            })
        }
    }

    /**
     * Enables the button only if every field holds exactly one character. For example "4", "" and
     * "7" leave it grey and disabled, while "4", "0" and "7" turn it accent-coloured and enabled.
     */
    fun checkIfAllFilled() {
        val textViews = this.textViews
        if (textViews == null) {
            binding.tvValidateCode.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.gray)
            )
            binding.tvValidateCode.isEnabled = false
            return
        }
        for (editText in textViews) {
            if (editText.text.toString().length <= 0 || editText.text.length != 1) {
                binding.tvValidateCode.setTextColor(
                    ContextCompat.getColor(applicationContext, R.color.gray)
                )
                binding.tvValidateCode.isEnabled = false
                return
            }
        }
        with(binding) {
            tvValidateCode.isEnabled = true
            tvValidateCode.setTextColor(
                ContextCompat.getColor(applicationContext, R.color.colorAccent)
            )
        }
    }

    override fun getViewBinding(): ActivityPinVerificationBinding =
        ActivityPinVerificationBinding.inflate(layoutInflater)

    override fun loading(show: Boolean) {
        if (show) {

            showProgressDialog(
                getString(R.string.loader_view_title),
                getString(R.string.loader_view_message)
            )
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Nothing is shown when error is null. The warning dialog sends the user back through the
     * presenter.
     */
    override fun onAddError(error: String?, isFailure: Boolean) {
        error?.let {
            val title = getString(R.string.pin_verification_dialog_title)
            showDialogWarning(title, error)
        }
    }

    override fun onAddSuccess() {
        with(binding) {
            // Clears the validate button's own label, not the PIN fields.
            tvValidateCode.text = ""
        }
        this.hideKeyboard()
        val dialog = CardAddedSuccessfullyDataDialog(
            context = this,
            onPositiveButtonClick = {
                openTransportCardOnce()
            },
            onNegativeButtonClick = {
            },
            onCancelableCallback = {
                openTransportCardOnce()
            }
        )

        DialoogAppManager(this, dialog).show()

        // Moves on automatically 1500 ms after the dialog opens, even if the user does not
        // respond. openTransportCardOnce blocks a second navigation if a dialog button already
        // triggered it.
        Handler().postDelayed({
            openTransportCardOnce()
        }, 1500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the theme is in place when the window and views are
        // created.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    /**
     * With no thread mode given, this runs on the posting thread. It only hides the loader when a
     * no-internet result belongs to the add-card flow.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<PinVerificationDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                when (event.data) {
                    PinVerificationDataManager.FlowNoInternet.ADD_CARD -> {
                        loading(false)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * Characters at or below a space are trimmed before the checks, so a field holding only
     * whitespace counts as empty. Returns true only when all three fields have content.
     */
    fun validate(): Boolean {
        val nameIsValid = true

        val value1: String = binding.etNumberOne.text.toString()
        val one = value1.trim { it <= ' ' }

        val value2 = binding.etNumberTwo.text.toString()
        val two = value2.trim { it <= ' ' }


        val value3 = binding.etNumberThree.text.toString()
        val three = value3.trim { it <= ' ' }

        return when {
            TextUtils.isEmpty(one) -> {
                false
            }
            TextUtils.isEmpty(two) -> {
                false
            }
            TextUtils.isEmpty(three) -> {
                false
            }
            else -> nameIsValid
        }
    }

    /**
     * Not cancelable, so the user must pick a button. The positive button leaves the screen
     * through the presenter's back handling.
     */
    fun showDialogWarning(title: String, message: String) {
        val dialog = ErrorMessageDataDialog(
            context = this,
            title = title,
            message = message,
            cancelable = false,
            onPositiveButtonClick = {
                presenter.onBackPressed()
            },
            onNegativeButtonClick = {

            }
        )

        DialoogAppManager(this, dialog).show()
    }
}
