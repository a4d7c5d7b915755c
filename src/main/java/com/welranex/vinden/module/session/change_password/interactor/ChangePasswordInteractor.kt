/*
 * Sits between the presenter and the data manager. It builds the request DTO from the new password
 * and relays the data manager's error, warning and success callbacks to the presenter's listener.
 */
package com.welranex.vinden.module.session.change_password.interactor

import com.welranex.vinden.module.session.change_password.ChangePasswordContract
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerInterface
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.request.ChangePasswordRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO

import javax.inject.Inject

class ChangePasswordInteractor @Inject constructor(private val dataManager: ChangePasswordDataManagerInterface) : ChangePasswordContract.Interactor,
        ChangePasswordDataManagerListener{

    private var listener: ChangePasswordContract.InteactorListener? = null

    init {
        // Registering in the constructor routes results here before any request is sent.
        dataManager.setListener(this)
    }

    override fun changePassword(newPassword: String) {
        // The same value fills both constructor arguments of the DTO.
        val changePasswordRequestDTO = ChangePasswordRequestDTO(newPassword, newPassword)
        dataManager.changePassword(changePasswordRequestDTO)
    }

    override fun setListener(listener: ChangePasswordContract.InteactorListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        // Only the upward listener is cleared; later data manager results still arrive here and
        // are dropped by the safe calls.
        this.listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun onChangePassword(model: String) {
        listener?.onChangePassword(model)
    }

    /**
     * The data manager in this flow calls none of these.
     */
    override fun onMap(message: String) {}

    override fun onCode(message: String) {}

    override fun onGender(list: List<GenderDTO>) {}
}
