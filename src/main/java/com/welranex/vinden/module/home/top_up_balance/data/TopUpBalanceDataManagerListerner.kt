/*
 * Declares the callbacks that deliver top-up results, one for each kind of response. onWarning and
 * onError, which the data manager also calls, come from ManagerListener.
 */
package com.welranex.vinden.module.home.top_up_balance.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO

interface TopUpBalanceDataManagerListerner: ManagerListener{

    fun setCardConfig(config: CardConfigDTO)
    fun setOrder(data: OrderResponseDTO)
    fun setPackagesList(list: List<PackagesResponseDTO>)
    /**
     * The payment-registration calls report every non-connection failure here or in
     * setRegisterPendingError, rather than through onWarning or onError.
     */
    fun setRegisterAbandonedError(menssage: String)
    fun setRegisterAbandonedSucess(sucess: Boolean)
    fun setRegisterPendingError(menssage: String)
    fun setRegisterPendingSucess(sucess: Boolean)
    /**
     * Receives the server's message together with whether the recharge is allowed.
     */
    fun setValidateRecharges(menssage: String, permission: Boolean)
    /**
     * May be called right after an onWarning when the server sends a negative code with the
     * config.
     */
    fun setWalletConfig(config: WalletConfigResponseDTO)

}
