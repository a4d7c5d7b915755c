/*
 * Coordinates the additional-data screen: the view hands in form input, the presenter checks that
 * a user is stored through the interactor, and only then asks the interactor to save the data. The
 * interactor answers through the listener callbacks, which hide the loader and either show a
 * dialog or route on to phone OTP validation. Both collaborators get this presenter as their
 * listener in init, and onDestroy releases them.
 */
package com.welranex.vinden.module.session.aditional_data_register.presenter

import com.welranex.vinden.R
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract
import com.welranex.vinden.module.session.aditional_data_register.models.AditionalDataRegisterModels
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO

import javax.inject.Inject

class AditionalDataRegisterPresenter @Inject constructor(
    private val view: AditionalDataRegisterContract.View,
    private val interactor: AditionalDataRegisterContract.Interactor,
    private val router: AditionalDataRegisterContract.Router,
    private val appPreferences: AppPreferences,
    private val stringProvider: StringResourceProvider,
) : AditionalDataRegisterContract.Presenter,
    AditionalDataRegisterContract.InteractorListener,
    AditionalDataRegisterContract.RouterListener {

    companion object {
        /**
         * Returned by onKeyDown for every key code, so each key press is reported as not handled.
         */
        const val CAN_PRESS_ON_BACK = false
    }

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun goToHome() {
        router.goToHome()
    }

    override fun onBackPressed() {
        router.goBack()
    }

    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onError(message: String) {
        view.loading(false)
        view.onErrorSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        return CAN_PRESS_ON_BACK
    }

    /**
     * Returns true only for the toolbar home item, after navigating back. Null tells the activity
     * to fall back to its default menu handling.
     */
    override fun onOptionsItemSelected(item: Int): Boolean? {
        if (item == android.R.id.home) {
            onBackPressed()
            return true
        }
        return null
    }

    /**
     * Builds the OTP start data from the server's retry seconds and maximum retries, the stored
     * user's email, and the phone that was sent, then opens phone validation. If no user is stored
     * any more, it shows the not-authenticated dialog instead.
     */
    override fun onSuccessAddComplementInfo(request: ComplementUserRequestDTO, model: ComplementUserResponseDTO) {
        view.loading(false)
        interactor.getUser()?.let { user ->
            val otpModel = StartOtpModel(
                model.retrySeconds,
                model.maxRetries,
                user.email.toString(),
                request.phone,
                true
            )
            router.goToOTPPhone(otpModel)
        } ?: run {
            view.onErrorSimpleDialog(
                stringProvider.getString(R.string.attention),
                stringProvider.getString(R.string.home_ticket_userNotAuthenticated)
            )
        }
    }

    override fun onSupportNavigateUp() {
        onBackPressed()
    }

    override fun onWarning(message: String) {
        view.loading(false)
        view.onWarningSimpleDialog(stringProvider.getString(R.string.attention), message)
    }

    override fun updateComplemntUser(model: AditionalDataRegisterModels) {
        // The loader is shown only when a stored user exists, so the later success, error or
        // warning callback can hide it.
        interactor.getUser()?.let {
            view.loading(true)
            interactor.updateComplemntUser(model)
        } ?: run {
            view.onErrorSimpleDialog(
                stringProvider.getString(R.string.attention),
                stringProvider.getString(R.string.home_ticket_userNotAuthenticated)
            )
        }
    }
}
