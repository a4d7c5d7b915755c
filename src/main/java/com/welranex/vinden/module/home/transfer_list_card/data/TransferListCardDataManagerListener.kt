/*
 * Callbacks a data manager raises once a card list or balance request finishes, with failures sent
 * as card errors, warnings or errors.
 */
package com.welranex.vinden.module.home.transfer_list_card.data

import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

interface TransferListCardDataManagerListener {

    fun setCardList(list: List<DataCardDTO>)
    /**
     * The data manager shown passes isFailure as true in every case, together with the raw error
     * message.
     */
    fun onGetCardsError(error: String?, isFailure: Boolean)
    fun onSetBalance(balance: BalanceResponseDTO)
    fun onWarning(message: String)
    fun onError(message: String)

}
