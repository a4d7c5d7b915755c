/*
 * Hosts the change-password form and forwards its actions to an injected presenter. Each edit of
 * the first field recolors four rule indicators. Pressing save runs validateForm, and only when it
 * passes is the first field's text sent to presenter.changePassword. The presenter answers through
 * loading and passwordSuccessfullyDataDialog, and back, up, key and menu events are handed to it.
 * EventBus events either show an error dialog for a status code or stop the loader when there is
 * no connection.
 */
package com.welranex.vinden.module.session.change_password.view

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.PasswordSuccessfullyDataDialog
import com.welranex.vinden.common.view.form.extract.ComponentChangedListener
import com.welranex.vinden.common.view.form.validators.validators.RegexValidator
import com.welranex.vinden.databinding.ActivityChangePasswordBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.model.PwdRulesCheckerModel
import com.welranex.vinden.module.session.change_password.ChangePasswordContract
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding>(),
    ChangePasswordContract.View, ComponentChangedListener{

    override fun getViewBinding() = ActivityChangePasswordBinding.inflate(layoutInflater)

    @Inject
    lateinit var presenter: ChangePasswordContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate, because a theme set after views are inflated
        // does not restyle them.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        setSupportActionBar(binding.changePasswordBar.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The callback is enabled, so back presses never reach the default finish; the presenter
        // decides what back does.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })

        binding.btnSavePassword.setOnClickListener {
            if (validateForm()) {
                presenter.changePassword(binding.etPassword.getText())
            }
        }
        // Only the first field reports edits, so the indicators follow that field and ignore the
        // confirm field.
        binding.etPassword.setComponentChangedListener(this)
        // The pattern needs a letter (ñ/Ñ included), a digit and one of !@$%, using only those
        // characters, and exactly 8 of them: "abcd123!" passes, "abcd1234" lacks a symbol,
        // "abcd123!x" is 9 long.
        binding.etPassword.setValidators(RegexValidator("^(?=.*[A-Za-zñÑ])(?=.*\\d)(?=.*[!@\$%])[A-Za-zñÑ\\d!@\$%]{8}\$", getString(R.string.password_information)))
        binding.etPasswordConfirm.setValidators(RegexValidator("^(?=.*[A-Za-zñÑ])(?=.*\\d)(?=.*[!@\$%])[A-Za-zñÑ\\d!@\$%]{8}\$", getString(R.string.password_information)))

        // All indicators start gray until the first edit.
        disbaledChekerPassword()
    }

    /**
     * The form's item-selected and date-picker callbacks need no action on this screen.
     */
    override fun onItemSelected() {

    }

    override fun onDatePicker() {

    }

    override fun afterTextChanged() {
        checkPassword(binding.etPassword.getText())
    }

    /** START checkerPassword **/
    private fun checkPassword(password: String) {
        // Everything is reset to gray first, so a rule that stops holding after an edit turns gray
        // again.
        binding.icUpperCase.setImageResource(R.drawable.ic_done_gray)
        binding.icNumberChar.setImageResource(R.drawable.ic_done_gray)
        binding.icCharacter.setImageResource(R.drawable.ic_done_gray)
        binding.icMaxDigit.setImageResource(R.drawable.ic_done_gray)

        val modelChecker = with(PwdRulesCheckerModel.PasswordUtils) { password.checkRulesPasswordApp() }

        // This indicator needs both cases: "abc1!" has no capital and stays gray.
        val upperCase = modelChecker.upperCase && modelChecker.lowerCase
        if (upperCase) {
            binding.icUpperCase.setImageResource(R.drawable.ic_done_green)
        }

        if (modelChecker.numberChar) {
            binding.icNumberChar.setImageResource(R.drawable.ic_done_green)
        }

        if (modelChecker.characters) {
            binding.icCharacter.setImageResource(R.drawable.ic_done_green)
        }

        if (modelChecker.maxCharacters) {
            binding.icMaxDigit.setImageResource(R.drawable.ic_done_green)
        }
    }

    private fun disbaledChekerPassword(){
        binding.icUpperCase.setImageResource(R.drawable.ic_done_gray)
        binding.icNumberChar.setImageResource(R.drawable.ic_done_gray)
        binding.icCharacter.setImageResource(R.drawable.ic_done_gray)
        binding.icMaxDigit.setImageResource(R.drawable.ic_done_gray)
    }

    private fun validateForm(): Boolean {
        var allValid = true
        val password = binding.etPassword.getText()
        val passwordConfirm = binding.etPasswordConfirm.getText()
        // The trim drops spaces and control characters, so "   " counts as empty; the untrimmed
        // text is what gets submitted.
        if (TextUtils.isEmpty(password.trim { it <= ' ' })) {
            allValid = false
            binding.etPassword.setError(getString(R.string.error_Information_required))
        }
        if (TextUtils.isEmpty(passwordConfirm.trim { it <= ' ' })) {
            allValid = false
            binding.etPasswordConfirm.setError(getString(R.string.error_Information_required))
        }

        if(allValid){
            // Only the first field's validator is checked; a confirm value that passes the
            // equality test below is identical to it anyway.
            if (binding.etPassword.hasValidationError()){
                binding.etPassword.setError(getString(R.string.password_information))
                allValid = false
            }

            // A mismatch replaces the pattern message set just above; "abcd123!" against
            // "abcd124!" marks both fields and returns false.
            if(password!=passwordConfirm) {
                binding.etPassword.setError(getString(R.string.password_not_match))
                binding.etPasswordConfirm.setError(getString(R.string.password_not_match))
                return false
            }
        }

        return allValid
    }
    /** END checkerPassword **/


    override fun loading(show: Boolean) {
        if (show) {
            val alertMessage = getString(R.string.change_password_info_alert)
            val loaderMessage= getString(R.string.change_password_loader)
            showProgressDialog(alertMessage,loaderMessage)
        } else {
            hideProgressDialog()
        }
    }

    override fun passwordSuccessfullyDataDialog() {
        // The fields are cleared so the old password isn't left showing behind the success dialog.
        binding.etPassword.setText("")
        binding.etPasswordConfirm.setText("")

        // The dialog's callback is empty, so closing it leaves the user on this screen.
        val dialog = PasswordSuccessfullyDataDialog(this){
        }
        DialoogAppManager(this, dialog).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the presenter's answer decides whether the key was handled; super.onKeyDown is
        // never consulted.
        return presenter.onKeyDown(keyCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null answer from the presenter means it did not handle the item, so default handling
        // runs.
        return presenter.onOptionsItemSelected(item.itemId) ?: super.onOptionsItemSelected(item)
    }

    /** Manejador de errores*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        // Runs on the main thread; the error dialog is shown first, then any progress dialog is
        // hidden, and errors while hiding are ignored.
        val eventDialog =  DialogEvent(this,event.codeStatus) {
        }
        DialoogAppManager(this, eventDialog).show()

        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception) {}

    }

    /**
     * Uses EventBus's default thread mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<ChangePasswordDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                // Events without data are ignored, and only the CHANGE_PASSWORD flow stops the
                // loader.
                val flowNoInternet = event.data ?: return
                when (flowNoInternet) {
                    ChangePasswordDataManager.FlowNoInternet.CHANGE_PASSWORD -> {
                        loading(false)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
