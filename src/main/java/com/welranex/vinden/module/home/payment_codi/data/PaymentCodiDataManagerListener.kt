/*
 * Callbacks the data manager uses to report a fetched QR, warnings and QR errors, and whether
 * registering an abandoned or pending payment succeeded or failed.
 */
package com.welranex.vinden.module.home.payment_codi.data

import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO

interface PaymentCodiDataManagerListener {
    fun onSetQR(codiResponseDTO: CodiResponseDTO)

    fun onWarning(message: String)

    fun onGetQrError(error: String?, isFailure: Boolean)
    fun setRegisterPendingSucess(sucess: Boolean)
    fun setRegisterPendingError(menssage: String)
    fun setRegisterAbandonedSucess(sucess: Boolean)
    fun setRegisterAbandonedError(menssage: String)
}
