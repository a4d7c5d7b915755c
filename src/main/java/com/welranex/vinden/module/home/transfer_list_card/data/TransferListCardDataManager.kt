/*
 * Loads the current wallet's transport cards and a card's wallet balance through the two gateways,
 * and reports each outcome to a single listener. Both requests are callback based, so results
 * arrive later through the listener set by setListener. A lost connection goes to
 * postNoInternetConnection, tagged with the request that failed; other failures become error or
 * warning messages.
 */
package com.welranex.vinden.module.home.transfer_list_card.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_list_card.interactor.TransferListCardInterator
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import javax.inject.Inject

class TransferListCardDataManager @Inject constructor(private val gateway: ITrasportCardGatewayV2, private val balanceGateway: IBalanceGateway, private val daoSession: DaoSession, private val context: Context) : BaseDataManager(daoSession, context), TransferListCardDataManagerInterface {

    /**
     * Tags passed to postNoInternetConnection so the handler can tell which of the two requests
     * lost connectivity.
     */
    enum class FlowNoInternet {
        GET_CARDS, GET_BALANCE_AMMOUNT
    }

    /**
     * Null until setListener is called; every report uses a safe call, so responses arriving
     * before that are dropped.
     */
    private var dataManagerListener: TransferListCardDataManagerListener? = null

    override fun getCards() {
        // The card list needs both a current wallet and a user; if either is null no request is
        // sent and no listener method is called.
        getCurrentWallet()?.let { wallet ->
            getUser()?.let { user ->
                gateway.getTransportcardList(wallet.walletID, user.userId) { apiResponse ->
                    when (apiResponse) {
                        is ApiResponse.Success -> {
                            val cardList = apiResponse.data
                            dataManagerListener?.setCardList(cardList!!)
                        }
                        is ApiResponse.Failure -> {
                            val errorBody: String = apiResponse.errorMessage
                            // An API error response and any other failure kind take the same path:
                            // the raw error message with isFailure set to true.
                            when (apiResponse.error) {
                                is NetworkError.NoInternetConnection -> {
                                    postNoInternetConnection(FlowNoInternet.GET_CARDS)
                                }
                                is NetworkError.ApiErrorResponse -> {
                                    dataManagerListener?.onGetCardsError(errorBody, true)
                                }
                                else -> {
                                    dataManagerListener?.onGetCardsError(errorBody, true)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun getUser(): User?  = getCurrentUser()

    override fun getWallet(): Wallet?  = getCurrentWallet()

    override fun getWalletBalance(numberCard: String) {
        // Only the wallet is required here; if there is no current wallet, nothing is requested or
        // reported.
        getCurrentWallet()?.let {  wallet ->
            balanceGateway.getWalletBalance(wallet.walletID, numberCard) { apiResponse ->
                when (apiResponse) {
                    is ApiResponse.Success -> {
                        val responseBalance = apiResponse.data
                        dataManagerListener?.onSetBalance(responseBalance)
                    }
                    is ApiResponse.Failure -> {
                        val errorBody: String = apiResponse.errorMessage
                        // Unlike getCards, failures split here: an API error is sent as a warning
                        // and any other non-connectivity failure as an error.
                        when (apiResponse.error) {
                            is NetworkError.NoInternetConnection -> {
                                postNoInternetConnection(FlowNoInternet.GET_BALANCE_AMMOUNT)
                            }
                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarning(errorBody)
                            }
                            else -> {
                                dataManagerListener?.onError(errorBody)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun setListener(transferListCardInterator: TransferListCardInterator) {
        // Compiles only because TransferListCardInterator implements
        // TransferListCardDataManagerListener; each call replaces the previous listener.
        this.dataManagerListener = transferListCardInterator
    }

}
