/*
 * Declares the top-up data operations. The request methods return Unit and report their outcomes
 * through the listener set with setListener, while getCurrentWalletUSer and getUser answer
 * directly from stored session data.
 */
package com.welranex.vinden.module.home.top_up_balance.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.module.home.top_up_balance.interactor.TopUpBalanceInterator
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto

interface TopUpBalanceDataManagerInterface {

    fun getCardConfig(cardNumber:String)
    fun getCurrentWalletUSer() : String
    fun getIdOrder(data: DataCheckOutEntity)
    fun getPackageList()
    fun getUser(): User?
    fun getValidateRecharges(walletID:String, amount:String)
    fun getWalletConfig(walletNumber: String)
    fun registerAbandonedPay(data: EstatusResquestDto)
    fun registerPendingPay(data: EstatusResquestDto)
    /**
     * Must be called before any request whose result matters, since results sent without a
     * listener are lost.
     */
    fun setListener(transferBalanceInterator: TopUpBalanceInterator)

}
