/*
 * Declares the requests offered by the balance data layer. Results come back through the listener
 * passed to setListener; only getUser and getWallet return their values directly.
 */
package com.welranex.vinden.module.balance.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO

interface BalanceDataManagerInterface {

    fun getCards()
    fun getCardDetail(idCard: String)
    fun getUser(): User?
    fun getWallet(): Wallet?
    fun getWalletBalance(numberCard:String)
    fun getWalletMovements(idWalletCard:String, modelRequest: SearchMovementsRequestDTO)

    fun setListener(balanceDataManagerListener: BalanceDataManagerListener)

}
