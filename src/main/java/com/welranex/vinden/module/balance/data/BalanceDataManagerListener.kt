/*
 * Receives the successful results of the balance requests, with one method for each request.
 * Failures arrive through the onWarning and onError methods inherited from ManagerListener.
 */
package com.welranex.vinden.module.balance.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

interface BalanceDataManagerListener: ManagerListener {

    /**
     * Receives the card list produced by getCards.
     */
    fun setCardList(list: List<DataCardDTO>)
    fun setCardDetail(dataCardDTO: DataCardDTO)
    fun onSetBalance(balance: BalanceResponseDTO)
    fun onListMovements(result: SearchMovementsResponseDTO)
}
