/*
 * Data operations the interactor calls; setListener takes the concrete interactor class, so only
 * that class can receive this manager's results.
 */
package com.welranex.vinden.module.home.transfer_list_card.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_list_card.interactor.TransferListCardInterator

interface TransferListCardDataManagerInterface {

    fun getCards()
    fun getUser() : User?
    fun getWallet() : Wallet?
    fun getWalletBalance(numberCard: String)
    fun setListener(transferListCardInterator: TransferListCardInterator)

}
