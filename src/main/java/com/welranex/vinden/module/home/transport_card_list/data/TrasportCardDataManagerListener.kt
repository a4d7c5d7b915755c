/*
 * Callbacks for data manager results. The onWarning and onError calls the data manager makes come
 * from ManagerListener, not from this interface.
 */
package com.welranex.vinden.module.home.transport_card_list.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

/**
 * Responsable del listener de transport
 */
interface TrasportCardDataManagerListener : ManagerListener {

    fun onList (data: List<DataCardDTO>)

    fun setWalletConfig(walletConfig: WalletConfigResponseDTO)

    /**
     * The data manager shown passes goToallet as true in every call.
     */
    fun onListError(message: String, goToallet: Boolean)

    fun onUnbindError(error: String, goToServiceStatus: Boolean)

    /**
     * Called only for ApiResponse.Success from the unbind request.
     */
    fun onUnbindSuccess()

    fun onListException()

    fun onWarningLock(error: String)

    fun onSetBalance(balanceResponseDTO: BalanceResponseDTO)


}
