/*
 * Hosts the additional-data form. It applies the theme before creation, wires the toolbar, phone
 * filter and buttons in setupView, and forwards navigation and key events to the injected
 * presenter. The update button validates the form locally and only then passes the phone and CURP
 * to the presenter, which drives the loader through loading. Event-bus subscriptions hide the
 * loader when the insert flow reports no internet, and show a status dialog for status-code
 * events.
 */
package com.welranex.vinden.module.session.aditional_data_register.view

import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.MenuItem

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.CancelAditionalDataDialogDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.form.filters.NumericInputFilter
import com.welranex.vinden.databinding.ActivityAditionalDataRegisterBinding
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.isValidCurp
import com.welranex.vinden.helper.extensions.isValidPhoneNumber
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManager
import com.welranex.vinden.module.session.aditional_data_register.models.AditionalDataRegisterModels

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AditionalDataRegisterActivity : Hilt_AditionalDataRegisterActivity<ActivityAditionalDataRegisterBinding>(),
    AditionalDataRegisterContract.View{


    @Inject
    lateinit var presenter: AditionalDataRegisterContract.Presenter


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect before any view of this screen is
        // created.
        AppTheme.setAppTheme(
            this,
            environment = AppConfigurations.environment
        )
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter's router and interactor listeners once the activity is torn down.
        presenter.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The presenter's answer is returned directly and super is never called, so the default
        // key handling is skipped for every key.
        return presenter.onKeyDown(keyCode)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null from the presenter means the item was not handled, so it falls through to the
        // default menu handling.
        return presenter.onOptionsItemSelected(item.itemId) ?: super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates back through the presenter, which finishes the activity, and then still
        // returns the default result.
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }

    @Subscribe
    fun onTaskCompleted(event:TaskCompletedEvent<AditionalDataRegisterDataManager.FlowNoInternet>){
        // Only a NO_INTERNET_CONNECTION event carrying INSERT_ADDITIONAL_INFO hides the loader.
        // Any other task type or payload, including a null payload, is ignored.
        when(event.taskType){
            TaskType.NO_INTERNET_CONNECTION   -> {
                if (event.data != null ){
                    val data = event.data
                    when(data){
                        AditionalDataRegisterDataManager.FlowNoInternet.INSERT_ADDITIONAL_INFO -> {
                            loading(false)
                        }
                        else -> {}
                    }
                }
            }
            else ->{}
        }
    }

    override fun setupView() {
        setupToolbar()
        setupPhoneEditText();
        setupUpdateButton()
        setupCancelButton()
        // The phone message is rendered as HTML, and flag 0 selects the legacy parsing mode.
        binding.tvMensaggePhone.text = Html.fromHtml(getString(R.string.register_dialog_phone_message),0)
    }

    override fun getViewBinding(): ActivityAditionalDataRegisterBinding {
        val binding = ActivityAditionalDataRegisterBinding.inflate(layoutInflater)
        return binding
    }

    private fun invokeOnBackPressed()  =  presenter.onBackPressed()

    /**
     * Clears old errors, then checks both fields so that each invalid one shows its own error at
     * once instead of stopping at the first. A phone that is blank after trimming spaces and
     * control characters gets the required error; otherwise it must pass isValidPhoneNumber. For
     * example, an empty phone plus a filled but invalid CURP returns false with both errors set.
     */
    private fun isFormValid(): Boolean {
        var isValid = true;
        binding.etPhone.error = null
        binding.etCurp.error = null;
        if (binding.etPhone.text.toString().trim { it <= ' ' }.isEmpty()) {
            binding.etPhone.error = getString(R.string.error_Information_required)
            isValid = false;
        } else {
            if (!binding.etPhone.text.toString().isValidPhoneNumber()) {
                binding.etPhone.error =
                    (getString(R.string.register_error_Information_phone))
                isValid = false;
            }
        }
        // CURP is optional; it is only validated when filled in
        if (binding.etCurp.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            // The CURP is written back in upper case before validation, so the field displays, and
            // later submits, the upper-cased value.
            binding.etCurp.setText(binding.etCurp.text.toString().uppercase(Locale.getDefault()))
            if (!binding.etCurp.text.toString()
                    .isValidCurp("")
            ) {
                binding.etCurp.error =
                    getString(R.string.register_error_Information_curp)
                isValid = false;
            }
        }
        return isValid;
    }

    private fun setupCancelButton(){
        binding.btnCancel.setOnClickListener{
            showModalCancelAddInfo()
        }
    }
    private fun setupPhoneEditText() {
        // Appends the numeric filter to the filters already set instead of replacing them, so any
        // earlier filter such as a layout length limit still applies.
        binding.etPhone.filters = binding.etPhone.filters.toMutableList().also {
            it.add(NumericInputFilter().getFilter())
        }.toTypedArray()
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigate_before_color)
            setSupportActionBar(this)
            // The toolbar's back arrow goes through the presenter, which finishes the activity.
            setNavigationOnClickListener { invokeOnBackPressed() }
        }
    }


    private fun setupUpdateButton(){
        binding.btnUpdate.setOnClickListener {
            // Nothing is sent when validation fails, and the field errors stay visible. An empty
            // CURP is sent as an empty string, since that field is optional.
            if (isFormValid()){
                presenter.updateComplemntUser(
                    AditionalDataRegisterModels(
                        phone = binding.etPhone.text.toString(),
                        curp = binding.etCurp.text.toString(),
                    )
                )
            }
        }
    }

    private fun showModalCancelAddInfo(){
        DialoogAppManager(
            this,
            CancelAditionalDataDialogDataDialog(this){
                // Confirming in the cancel dialog calls goToHome, which opens home in a cleared
                // task and finishes this screen.
                presenter.goToHome()
            }
        ).show()
    }


    /**
     * Delivered on the main thread, so the dialog can be built even when the event is posted from
     * another thread. The status dialog is shown first, and the progress dialog is hidden
     * afterward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent){
        DialoogAppManager(
            this,
            DialogEvent(
                this,
                event.codeStatus
            ){}
        ).show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (e:Exception){

        }
    }

    /**
     * Shows the progress dialog with the loader title and message when true, and hides it when
     * false. The presenter calls it around each save request and its result.
     */
    override fun loading(show: Boolean) {
        if (show) showProgressDialog(
            getString(R.string.loader_view_title),
            getString(R.string.loader_view_message)
        ) else hideProgressDialog()
    }

}
