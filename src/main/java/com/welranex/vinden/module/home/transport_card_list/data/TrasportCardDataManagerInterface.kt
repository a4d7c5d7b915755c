/*
 * Data manager operations: user and wallet are returned directly, while the three requests return
 * nothing and report through the listener given to setListener.
 */
package com.welranex.vinden.module.home.transport_card_list.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet

interface TrasportCardDataManagerInterface {

    fun getUser(): User?

    fun getWallet(): Wallet?

    fun setListener(trasportCardDataManagerListener: TrasportCardDataManagerListener)

    fun getTransportcardList()

    fun getWalletBalance(numberCard: String)

    fun unbind(numberCard: String)

}
