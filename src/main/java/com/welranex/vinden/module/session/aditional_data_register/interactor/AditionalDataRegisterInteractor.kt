/*
 * Sits between the presenter and the data manager. It builds the update request from the screen
 * model plus the stored user's email, then relays the data manager's callbacks to the
 * presenter-side listener. It registers itself as the data manager's listener on construction, so
 * an outgoing listener must be set before a result arrives, or that result is lost.
 */
package com.welranex.vinden.module.session.aditional_data_register.interactor

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerInterface
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerListerner
import com.welranex.vinden.module.session.aditional_data_register.models.AditionalDataRegisterModels
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO

import javax.inject.Inject

class AditionalDataRegisterInteractor @Inject constructor(private val dataManager : AditionalDataRegisterDataManagerInterface) : AditionalDataRegisterContract.Interactor , AditionalDataRegisterDataManagerListerner{

    private var listener :  AditionalDataRegisterContract.InteractorListener? = null

    init {
        dataManager.setListener(this)
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun setListener(listener: AditionalDataRegisterContract.InteractorListener) {
        this.listener = listener
    }

    override fun updateComplemntUser(model: AditionalDataRegisterModels) {
        // The email is not entered on this screen; it comes from the stored user and becomes an
        // empty string when getUser returns null.
        val user = getUser()
        val email = user?.email ?: ""
        val request = ComplementUserRequestDTO(
            model.phone,
            model.curp,
            email
        )
        dataManager.updateComplementUser(request)
    }

    /**
     * Only the outgoing listener is cleared. The data manager keeps its reference to this
     * interactor, so a late response is dropped here.
     */
    override fun onDestroy() {
        this.listener = null
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    /**
     * These ManagerListener callbacks are not used by this flow and are ignored.
     */
    override fun onCode(message: String) {}

    override fun onMap(message: String) {}

    override fun onGender(list: List<GenderDTO>) {}

    override fun onSuccessAddComplementInfo(
        complemntUserRequest: ComplementUserRequestDTO,
        data: ComplementUserResponseDTO
    ) {
        listener?.onSuccessAddComplementInfo(complemntUserRequest, data)
    }
}
