/*
 * The data layer API the interactor calls. setListener takes the concrete RechargeStatusInterator,
 * so results can only flow back to that class, and it has to be called before either request for
 * the result to be delivered.
 */
package com.welranex.vinden.module.home.recharge_status.data

import com.welranex.vinden.module.home.recharge_status.interactor.RechargeStatusInterator
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO

interface RechargeStatusDataManagerInterface {
    fun setListener(rechargeStatusInterator: RechargeStatusInterator)
    fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
    fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO)
}
