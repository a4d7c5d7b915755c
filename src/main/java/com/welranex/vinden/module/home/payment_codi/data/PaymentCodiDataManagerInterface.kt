/*
 * Data-layer contract for the CoDi payment screen: requests return nothing and deliver their
 * outcome later to the listener given to setListener, which must be registered before any request.
 */
package com.welranex.vinden.module.home.payment_codi.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto

interface PaymentCodiDataManagerInterface {
    fun getQR(codiRequestDTO: CodiRequestDTO)

    fun getUser(): User?
    fun registerAbandonedPay(data: EstatusResquestDto)
    fun registerPendingPay(data: EstatusResquestDto)

    fun setListener(paymentCodiDataManagerListener: PaymentCodiDataManagerListener)
}
