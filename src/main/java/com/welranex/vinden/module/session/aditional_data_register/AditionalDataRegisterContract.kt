/*
 * Declares the contracts for the additional-data registration screen. The view only shows loading
 * and dialogs. The presenter takes UI events and the submitted model. The interactor turns that
 * model into a backend update and reports back through its listener, and the router navigates.
 * Data flows from presenter to interactor to data manager, and results return through
 * InteractorListener.
 */
package com.welranex.vinden.module.session.aditional_data_register

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.common.base.view.Loadable
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.session.aditional_data_register.models.AditionalDataRegisterModels
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO

class AditionalDataRegisterContract {

    interface View : Loadable , DialogDisplay {}

    interface Presenter {
        fun onBackPressed()
        fun onDestroy()
        fun goToHome()
        fun onKeyDown(keyCode: Int): Boolean
        fun onSupportNavigateUp()
        fun onOptionsItemSelected(item: Int): Boolean?
        fun updateComplemntUser(model: AditionalDataRegisterModels)
    }

    interface Interactor {
        fun setListener(listener: InteractorListener)
        fun onDestroy()
        fun getUser(): User?
        fun updateComplemntUser(model: AditionalDataRegisterModels)
    }

    /**
     * Receives the outcome of updateComplemntUser. Success carries both the sent request and the
     * server response, while errors and warnings arrive through the inherited base listener
     * methods.
     */
    interface InteractorListener : InteractorBaseListener {
        fun onSuccessAddComplementInfo(complemntUserRequest: ComplementUserRequestDTO , data: ComplementUserResponseDTO)
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun onDestroy()
        fun goToHome()
        fun goToOTPPhone(startOtpModel: StartOtpModel)
        fun goBack()
    }

    interface RouterListener
}
