/*
 * Screen where the user enters a four-digit one-time code, either to verify a new account or to
 * complete account data, depending on StartOtpModel.isComplementInfo. setupView reads the model
 * from the intent first, because almost every later setup step and the lazy attempt counter read
 * it. Digits typed by hand or filled from an SMS pass through checkIfAllFilled, which sends the
 * joined code to the presenter. The presenter answers through onVerifyCodeSuccess or
 * onIncorrectCode. A countdown keeps the resend link disabled until it finishes, and EventBus
 * events close loaders or show status dialogs.
 */
package com.welranex.vinden.module.session.validate_opt.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.view.AppTheme
import com.welranex.vinden.common.view.BackspaceAwareEditText
import com.welranex.vinden.common.view.dialogs.base.DialoogAppManager
import com.welranex.vinden.common.view.dialogs.dialogs.AccountComplementSuccessfullyDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.AccountRegisteredSuccessfullyDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.DialogEvent
import com.welranex.vinden.common.view.dialogs.dialogs.IncorrectNipDataDialog
import com.welranex.vinden.common.view.dialogs.dialogs.NumberOfTriesExceededDataDialog
import com.welranex.vinden.databinding.ActivityValidateOptBinding
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.AttemptLifecycleListener
import com.welranex.vinden.helper.AttemptManager
import com.welranex.vinden.helper.TopicFirebase
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.extensions.remove
import com.welranex.vinden.helper.extensions.show
import com.welranex.vinden.helper.timer.CountdownTimerComponent
import com.welranex.vinden.helper.timer.TimeFormatter
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManager
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class ValidateOptActivity :
    Hilt_ValidateOptActivity<ActivityValidateOptBinding>(),
    ValidateOptContract.View
{
    companion object {
        /**
         * Each field holds exactly one digit. This length triggers the move to the next field, and
         * it is also the number of characters deleted from the previous field on backspace.
         */
        const val EXPECTED_FIELD_LENGTH = 1
    }

    // Lazy because otpStartModel is lateinit and set only in setupInitialData. The first use comes
    // from onIncorrectCode, after setup, so the model already exists. Reading it earlier would
    // throw UninitializedPropertyAccessException. The listener shows the tries-exceeded dialog
    // when AttemptManager reports the limit.
    private val attemptManager by lazy {
        AttemptManager(otpStartModel.maxRetries).apply {
            listener = (object : AttemptLifecycleListener {
                override fun onMaxAttemptsReached() {
                    showNumberOfTriesExceededDialog()
                }
            })
        }
    }

    @Inject
    lateinit var presenter: ValidateOptContract.Presenter

    private lateinit var countdownTimer: CountdownTimerComponent
    private lateinit var verificationCodeEditTexts: Array<BackspaceAwareEditText>
    private lateinit var otpStartModel: StartOtpModel

    // Registered in onStart and unregistered in onStop, so it only receives while the screen is
    // visible. On SUCCESS it takes the first four-digit run in the SMS body and fills the fields.
    // Any other status is only logged.
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent?.extras
                when ((extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                        autoFillOtp(extractOtpFromMessage(message))
                    }

                    else -> {
                        Log.e("sasa", "Failed to retrieve SMS: ${(extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode}")
                    }
                }
            }
        }
    }

    // The flow flag picks the dialog. Both dialogs lead to the home screen whichever button is
    // used.
    override fun onVerifyCodeSuccess() {
        if (!otpStartModel.isComplementInfo)
            showDialogSuccessAccountCreated()
        else
            showDialogSuccessAccountComplement()
    }
    override fun onSupportNavigateUp(): Boolean {
        presenter.onSupportNavigateUp()
        return super.onSupportNavigateUp()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null result means the presenter did not handle the item, so the framework default runs
        // instead.
        presenter.onOptionsItemSelected(item.itemId)?.let { return it }
        return super.onOptionsItemSelected(item)
    }
    // Every key press goes to the presenter, and its result decides whether the event is consumed.
    // super.onKeyDown is never called, so default key handling happens only through the presenter.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean = presenter.onKeyDown(keyCode)
    // Stopping the countdown ends its tick and finish callbacks along with the screen.
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        countdownTimer.stop()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in place before any view is
        // inflated.
        AppTheme.setAppTheme(this, AppConfigurations.environment)
        super.onCreate(savedInstanceState)
    }
    override fun getActivity(): Activity = this
    override fun getViewBinding() = ActivityValidateOptBinding.inflate(layoutInflater)
    // Order matters here. setupInitialData must run before the steps that read otpStartModel.
    // setupTextFields must fill verificationCodeEditTexts before setupAutoTabAndFieldValidation
    // iterates over it.
    override fun setupView() {
        setupToolbar()
        setupInitialData()
        setupTextFields()
        makeAndStartCounter(otpStartModel)
        setupResendButton()
        setupAutoTabAndFieldValidation()
        setupCancelButton()
        binding.etNumberOne.requestFocus()
    }

    override fun loading(show: Boolean) {
        if (show) {
            showProgressDialog(getString(R.string.loader_view_title), getString(R.string.loader_view_message))
        } else {
            hideProgressDialog()
        }
    }

    // Marks the session as logged in and stores the user and device ids. It then subscribes to the
    // user's topic and saves the updated topic list back to preferences.
    override fun saveTopic(idUser: String) {
        pref.logout = false
        pref.logoutMessage = ""
        pref.idUser = idUser
        pref.idDevice = AndroidID.androidId(this)

        TopicFirebase.Subscription(idUser!!)

        pref.listTopic = TopicFirebase.AddListTopic(idUser, pref.listTopic!!)
    }
    fun showNumberOfTriesExceededDialog() {
        DialoogAppManager(
            this,
            NumberOfTriesExceededDataDialog(
                this@ValidateOptActivity,
                onPositiveButtonClick = ::invokeOnBackPressed,
                onNegativeButtonClick = { invokeOnBackPressed() }
            )
        ).show()
    }

    // The attempt is counted before the check. When this attempt exhausts the limit, the listener
    // shows the tries-exceeded dialog instead of the incorrect-code dialog and the red error
    // state.
    override fun onIncorrectCode(message: String) {
        attemptManager.incrementAttemptAndNotify()
        if (!attemptManager.hasExceededMaxAttempts()) {
            showIncorrectNipDialog()
            setEditTextErrorState(true)
        }
    }

    // Restores the initial resend state: the link is disabled and gray, and the countdown runs
    // again until its finish callback re-enables it.
    override fun onResendSuccess() {
        setEnableCodeResendButton(false)
        countdownTimer.start()
    }

    // Runs on the main thread because it shows a dialog. It also closes any open progress dialog,
    // and an exception while hiding it is swallowed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCodeStatusEvent(event: CodeStatusEvent) {
        DialoogAppManager(
            this,
            DialogEvent(this, event.codeStatus) {}
        ).show()
        try {
            hideProgressDialog()
            loading(false)
        } catch (e: Exception){}
    }
    // This has no thread mode, so it runs on EventBus's default posting thread. Only the
    // VERIFY_CODE and RESEND_CODE offline cases hide the loader. Null data and other task types
    // are ignored.
    @Subscribe
    fun onTaskCompleted(event: TaskCompletedEvent<ValidateOptDataManager.FlowNoInternet>) {
        when (event.taskType) {
            TaskType.NO_INTERNET_CONNECTION -> {
                event.data ?: return
                when(event.data){
                    ValidateOptDataManager.FlowNoInternet.VERIFY_CODE,
                    ValidateOptDataManager.FlowNoInternet.RESEND_CODE -> { loading(false) }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(smsVerificationReceiver, filter)
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsVerificationReceiver)
        super.onStop()
    }

    // Each clear fires the field's afterTextChanged. checkIfAllFilled then finds empty fields and
    // sends nothing.
    private fun clearEdittextsCodeAndResetFocus() {
        verificationCodeEditTexts.forEach { editText -> editText.text.clear() }
        binding.etNumberOne.requestFocus()
    }
    // Returns the first run of numberOfDigits consecutive digits. For example, "code 123456" gives
    // "1234", because \d{4} matches the first four digits of a longer run. It returns an empty
    // string if there is no match.
    private fun extractOtpFromMessage(message: String, numberOfDigits: Int = 4): String {
        val pattern = "\\d{$numberOfDigits}".toRegex()
        return pattern.find(message)?.value ?: ""
    }
    private fun autoFillOtp(otp: String) {
        // An empty or wrong-length result leaves the fields untouched. Only a string with one
        // character per field, four here, is applied.
        if (otp.length != verificationCodeEditTexts.size) return
        for (i in verificationCodeEditTexts.indices) {
            // Each setText fires that field's watcher. Focus moves forward, and the last field to
            // fill submits the code through checkIfAllFilled.
            verificationCodeEditTexts[i].setText(otp[i].toString())
        }
    }
    // Wires every field to its neighbours. The first field has no previous field, and the last has
    // no next field, so those links are null and skipped.
    private fun setupAutoTabAndFieldValidation() {
        verificationCodeEditTexts.forEachIndexed { index, currentEditText ->
            val nextEditText = verificationCodeEditTexts.getOrNull(index + 1)
            val previousEditText = verificationCodeEditTexts.getOrNull(index - 1)

            moveFocusToPreviousAndDeleteLastChar(currentEditText, previousEditText)

            //Establish the conditions of the verification code fields
            currentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only a one-character field moves focus forward. Moving forward also resets
                    // all fields to the gray background. checkIfAllFilled runs after every change,
                    // including deletions.
                    if (s?.length == EXPECTED_FIELD_LENGTH) {
                        nextEditText?.run {
                            requestFocus()
                            setEditTextErrorState(false)
                        }
                    }
                    checkIfAllFilled()
                }
            })
        }
    }
    private fun moveFocusToPreviousAndDeleteLastChar(currentTextView: BackspaceAwareEditText, previousTextView: BackspaceAwareEditText?) {
        // When the backspace listener fires, focus goes back one field and that field's last
        // character is removed. For example, with fields "1","2","","" and the listener firing on
        // the third field, the second field becomes empty and takes focus.
        currentTextView.onBackspacePressedListener = {
            previousTextView?.run {
                requestFocus()
                text.also { editable ->
                    val length = editable.length
                    if (length > 0) {
                        editable.delete(length - EXPECTED_FIELD_LENGTH, length)
                    }
                }
            }
        }
    }
    // Submits only when every field holds exactly one character. Fields are joined in order, for
    // example "1","2","3","4" gives "1234". The flow flag chooses verifyCode or
    // verifyCodeComplement.
    fun checkIfAllFilled() {
        var allFilled = true
        for (editText in verificationCodeEditTexts) {
            if (editText.text.toString().isEmpty() || editText.text.length != EXPECTED_FIELD_LENGTH) {
                allFilled = false
                break
            }
        }
        if (allFilled) {
            val concatenatedCode = verificationCodeEditTexts.joinToString("") { it.text.toString() }
            if (!otpStartModel.isComplementInfo)
                presenter.verifyCode(this, otpStartModel.email, concatenatedCode)
            else
                presenter.verifyCodeComplement(this, otpStartModel.email, concatenatedCode)
        }
    }
    // Applies one background to all four fields: red for an error, gray otherwise.
    fun setEditTextErrorState(isError: Boolean) {
        val backgroundResource = if (isError) R.drawable.shape_et_red else R.drawable.shape_et_gray
        verificationCodeEditTexts.forEach { editText ->
            editText.setBackgroundResource(backgroundResource)
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_navigate_before_color)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { invokeOnBackPressed() }
    }

    private fun setupInitialData() {
        // The model arrives as a JSON string under the OTP_MODEL key. Gson returns null for a
        // missing extra, and malformed JSON is caught as null. Either case ends setup with
        // IllegalArgumentException.
        val otpModelRaw = intent.getStringExtra(ParameterKey.OTP_MODEL.name)
        val model = try {
            IntentParameterHelper.gson.fromJson<StartOtpModel>(
                otpModelRaw,
                object : TypeToken<StartOtpModel>() {}.type
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        if (model != null) {
            otpStartModel = model
        } else {
            throw IllegalArgumentException(getString(R.string.incorrect_use_parameters_intent))
        }
    }
    private fun setupTextFields() {
        verificationCodeEditTexts = arrayOf(
            binding.etNumberOne,
            binding.etNumberTwo,
            binding.etNumberThree,
            binding.etNumberFour
        )

        // Shows the phone number masked by formatPhoneNumber.
        binding.tvNumberPhone.text = formatPhoneNumber(otpStartModel.phone)
    }
    private fun makeAndStartCounter(model: StartOtpModel) {
        // The countdown length comes from retrySeconds with a step of 1. Each tick writes the
        // formatted remaining seconds into tvTime, and finishing enables resend.
        countdownTimer = CountdownTimerComponent(model.retrySeconds.toLong(), 1L).apply {
            setOnTickCallback { _, remainingTime ->
                binding.tvTime.text = getString(
                    R.string.menssage_time,
                    TimeFormatter.formatTime(remainingTime, TimeFormatter.Format.SECONDS)
                )
            }
            setOnFinishCallback {
                setEnableCodeResendButton(true)
            }
        }
        countdownTimer.start()
    }
    private fun setEnableCodeResendButton(isActive: Boolean) {
        // The text colour mirrors the enabled state: accent when active, gray when not.
        val color = if (isActive) R.color.colorAccent else R.color.gray
        binding.tvResendCode.run {
            isEnabled = isActive
            setTextColor(ContextCompat.getColor(applicationContext, color))
        }
    }

    private fun setupResendButton() {
        // Resend starts disabled and gray until the first countdown finishes.
        binding.tvResendCode.isEnabled = false
        binding.tvResendCode.setTextColor(ContextCompat.getColor(applicationContext, R.color.gray))
        binding.tvResendCode.setOnClickListener {
            if (!otpStartModel.isComplementInfo)
                presenter.reSendCode(otpStartModel.email)
            else
                presenter.reSendCodeComplement(otpStartModel.email)
        }
    }

    private fun setupCancelButton() {
        // The bottom buttons are visible only in the complement flow. The cancel listener is set
        // in either case.
        if (otpStartModel.isComplementInfo)
            binding.layBtnsBottom.show()
        else
            binding.layBtnsBottom.remove()

        binding.cancelBtn.setOnClickListener { presenter.onHomeScreen() }
    }

    private fun invokeOnBackPressed() { presenter.onBackPressed() }

    // Drops non-digits and replaces all but the last four digits with asterisks. For example, "+52
    // (55) 1234-5678" has 12 digits and gives "********5678". Input with fewer than four digits is
    // returned unchanged.
    private fun formatPhoneNumber(phoneNumber: String): String {
        val numericPhoneNumber = phoneNumber.filter(Char::isDigit)
        val remainingDigitsCount = numericPhoneNumber.length - 4

        if (remainingDigitsCount < 0) {
            return phoneNumber
        }
        val asteriskArray = CharArray(remainingDigitsCount) { '*' }
        val asterisks = String(asteriskArray)
        val lastFourDigits = numericPhoneNumber.takeLast(4)
        return "$asterisks$lastFourDigits"
    }

    // All three callbacks, including cancelling the dialog, send the user to the home screen.
    private fun showDialogSuccessAccountCreated() {
        DialoogAppManager(
            this,
            AccountRegisteredSuccessfullyDataDialog(
                this,
                onPositiveButtonClick = {
                    presenter.onHomeScreen()
                },
                onNegativeButtonClick = {
                    presenter.onHomeScreen()
                },
                onCancelableCallback = {
                    presenter.onHomeScreen()
                }
            )
        ).show()
    }
    private fun showDialogSuccessAccountComplement() {
        DialoogAppManager(
            this,
            AccountComplementSuccessfullyDataDialog(
                this,
                onPositiveButtonClick = {
                    presenter.onHomeScreen()
                },
                onNegativeButtonClick = {
                    presenter.onHomeScreen()
                },
                onCancelableCallback = {
                    presenter.onHomeScreen()
                }
            )
        ).show()
    }

    // Cancelling the dialog clears the fields and returns focus to the first one, ready for a new
    // attempt.
    private fun showIncorrectNipDialog() {
        DialoogAppManager(
            this,
            IncorrectNipDataDialog(
                this,
                onCancelableCallback = {
                    clearEdittextsCodeAndResetFocus()
                }
            )
        ).show()
    }
}
