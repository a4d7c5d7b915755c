/*
 * Callbacks the data manager uses for successful requests and incorrect codes. Warnings and
 * general errors come through the inherited ManagerListener.
 */
package com.welranex.vinden.module.session.validate_opt.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO

interface ValidateOptDataManagerListerner: ManagerListener {

    /**
     * The resend-complement path sends an empty string here.
     */
    fun onResendSuccess(model: String)

    fun onVerifyCodeSuccess(model: VerifyAccountResponseDTO)
    fun onIncorrectCode(message: String)

    fun onSuccessValidateWallet(model: UserData)

}
