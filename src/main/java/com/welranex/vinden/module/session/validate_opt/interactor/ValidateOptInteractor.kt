/*
 * Connects the validation screen's contract to its data manager. Requests from the presenter side
 * are forwarded to the data manager. Results come back through the data manager listener
 * callbacks, which this class registers for at construction and relays to the listener given in
 * setListener. getUserDataUpdated is the exception: its results arrive through lambdas passed with
 * the call. onCode, onGender and onMap receive results but pass nothing on.
 */
package com.welranex.vinden.module.session.validate_opt.interactor

import android.util.Log

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerInterface
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerListerner
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse

import javax.inject.Inject

class ValidateOptInteractor @Inject constructor(private val dataManager: ValidateOptDataManagerInterface) :
    ValidateOptContract.Interactor, ValidateOptDataManagerListerner {

    /**
     * Nullable so that results arriving before setListener or after onDestroy are dropped by the
     * safe calls instead of reaching a stale listener.
     */
    private var listener: ValidateOptContract.InteactorListener? = null

    init {
        // Registering in init means data manager callbacks reach this object from the moment it is
        // built, before any request is made.
        dataManager.setListener(this)
    }

    override fun getUserDataUpdated() {
        // A warning is logged and reported as onGetUserDataUpdatedError rather than onWarning, so
        // the listener gets the dedicated failure path for this request.
        dataManager.retrieveUpdatedUserInfo(
            onSuccess = { listener?.onGetUserDataUpdated(it) },
            onError = { listener?.onError(it) },
            onWarning = {
                val formatTrack = "getUserDataUpdated"
                Log.e(formatTrack, it)
                listener?.onGetUserDataUpdatedError()
            })
    }

    override fun insertFavorites(favorites: List<Favorite>) {
        dataManager.insertFavorites(favorites)
    }

    override fun insertUser(user: User) {
        dataManager.insertUser(user)
    }

    override fun insertWallet(wallet: Wallet) {
        dataManager.insertWallet(wallet)
    }

    /**
     * This and onGender and onMap are empty, so those results are not passed to the listener.
     */
    override fun onCode(message: String) {}

    override fun onDestroy() {
        // After this, every relayed callback becomes a no-op until setListener is called again.
        listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onGender(list: List<GenderDTO>) {}

    override fun onIncorrectCode(message: String) {
        listener?.onIncorrectCode(message)
    }

    override fun onMap(message: String) {}

    override fun onResendSuccess(model: String) {
        listener?.onResendSuccess(model)
    }

    override fun onSuccessValidateWallet(model: UserData) {
        listener?.onSuccessValidateWallet(model)
    }

    override fun onVerifyCodeSuccess(model: VerifyAccountResponseDTO) {
        listener?.onVerifyCodeSuccess(model)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun reSendCode(email: String) {
        dataManager.reSendCode(email)
    }

    override fun reSendCodeComplement(email: String) {
        dataManager.reSendCodeComplement(email)
    }

    override fun setListener(listener: ValidateOptContract.InteactorListener) {
        this.listener = listener
    }

    override fun validateWallet() {
        dataManager.validateWallet()
    }

    override fun verifyCode(email: String, token: String) {
        dataManager.verifyCode(email, token)
    }

    override fun verifyCodeComplement(email: String, token: String) {
        dataManager.verifyCodeComplemnent(email, token)
    }
}
