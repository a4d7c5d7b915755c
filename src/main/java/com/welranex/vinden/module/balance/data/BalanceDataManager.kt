/*
 * Fetches card lists, card details, the wallet balance and wallet movements through two network
 * gateways, and delivers each outcome to one registered listener. Each request is asynchronous.
 * Its callback sends a success to the matching listener method and sorts failures three ways: a
 * missing connection goes to postNoInternetConnection with a FlowNoInternet value, an API error
 * response goes to onWarning, and anything else goes to onError. Call setListener before any
 * request, or the results and errors are dropped.
 */
package com.welranex.vinden.module.balance.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import javax.inject.Inject

/**
 * The user and wallet come from the base class through getCurrentUser and getCurrentWallet. The
 * DAO session and context are passed up to it.
 */
class BalanceDataManager @Inject constructor(
    private val balanceGateway: IBalanceGateway,
    private val gatewayCard: ITrasportCardGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), BalanceDataManagerInterface {

    /**
     * Holds only the latest listener given to setListener. While it is null, every callback is
     * skipped.
     */
    private var dataManagerListener: BalanceDataManagerListener? = null

    /**
     * Tags which request failed for lack of a connection when it is passed to
     * postNoInternetConnection.
     */
    enum class FlowNoInternet {
        GET_BALANCE_AMMOUNT,
        GET_MOVENTS,
        GET_CARDS
    }

    override fun getUser(): User? {
        return getCurrentUser()
    }

    /**
     * Needs both a current wallet and a current user. If either is null, no request is made and
     * the listener is never called.
     */
    override fun getCards() {
        getWallet()?.let { wallet ->
            getUser()?.let { user ->
                gatewayCard.getTransportcardList(wallet.walletID, user.userId) { result ->
                    when (result) {
                        is ApiResponse.Success -> {
                            dataManagerListener?.setCardList(result.data)
                        }

                        is ApiResponse.Failure -> {
                            val message = result.errorMessage
                            when (result.error) {
                                is NetworkError.NoInternetConnection ->
                                    postNoInternetConnection(FlowNoInternet.GET_CARDS)

                                is NetworkError.ApiErrorResponse -> {
                                    dataManagerListener?.onWarning(message)
                                }

                                else -> {
                                    dataManagerListener?.onError(message)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Requires a current user even though only the wallet id and idCard go into the request. A
     * missing user or wallet means no request and no callback.
     */
    override fun getCardDetail(idCard: String) {
        getWallet()?.let { wallet ->
            getUser()?.let {
                gatewayCard.getTransportcardDetail(wallet.walletID, idCard) { result ->
                    when (result) {
                        is ApiResponse.Success -> {
                            dataManagerListener?.setCardDetail(result.data)
                        }

                        is ApiResponse.Failure -> {
                            val message = result.errorMessage
                            // A missing connection here is reported under
                            // FlowNoInternet.GET_CARDS, the same value getCards uses.
                            when (result.error) {
                                is NetworkError.NoInternetConnection ->
                                    postNoInternetConnection(FlowNoInternet.GET_CARDS)

                                is NetworkError.ApiErrorResponse -> {
                                    dataManagerListener?.onWarning(message)
                                }

                                else -> {
                                    dataManagerListener?.onError(message)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun getWallet(): Wallet? {
        return getCurrentWallet()
    }

    /**
     * Needs only the current wallet. numberCard is sent as given, without the "0" rewrite that
     * getWalletMovements applies.
     */
    override fun getWalletBalance(numberCard: String) {
        getWallet()?.let { wallet ->
            balanceGateway.getWalletBalance(wallet.walletID, numberCard) { result ->
                when (result) {
                    is ApiResponse.Success -> {
                        dataManagerListener?.onSetBalance(result.data)
                    }

                    is ApiResponse.Failure -> {
                        val message = result.errorMessage
                        when (result.error) {
                            is NetworkError.NoInternetConnection ->
                                postNoInternetConnection(FlowNoInternet.GET_BALANCE_AMMOUNT)

                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarning(message)
                            }

                            else -> {
                                dataManagerListener?.onError(message)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike the other requests, this one is sent even without a current wallet. With an empty
     * idWalletCard and no wallet, the id sent is an empty string.
     */
    override fun getWalletMovements(
        idWalletCard: String,
        modelRequest: SearchMovementsRequestDTO
    ) {
        // Falls back to the current wallet when no wallet id is given
        val idWallet = idWalletCard.ifEmpty { getWallet()?.walletID ?: "" }

        // A card number of "0" is sent as an empty value
        if (modelRequest.numberCard == "0") {
            // The caller's request object is changed in place, so a caller reusing it later sees
            // numberCard as "". Only the exact value "0" is rewritten; "00" is sent unchanged.
            modelRequest.numberCard = ""
        }

        balanceGateway.getWalletMovements(idWallet, modelRequest) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    dataManagerListener?.onListMovements(result.data)
                }

                is ApiResponse.Failure -> {
                    val message = result.errorMessage
                    // Connection failures here are tagged GET_MOVENTS. Other failure kinds follow
                    // the same warning and error split as the other requests.
                    when (result.error) {
                        is NetworkError.NoInternetConnection ->
                            postNoInternetConnection(FlowNoInternet.GET_MOVENTS)

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(message)
                        }

                        else -> {
                            dataManagerListener?.onError(message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces any earlier listener. Requests already in flight report to whichever listener is
     * set when their callback runs.
     */
    override fun setListener(balanceDataManagerListener: BalanceDataManagerListener) {
        dataManagerListener = balanceDataManagerListener
    }
}
