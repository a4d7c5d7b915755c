/*
 * Loads the user's transport cards, reads a card's balance and unbinds cards through the transport
 * card gateway. Each asynchronous ApiResponse is turned into calls on a single
 * TrasportCardDataManagerListener. The current wallet and user come from BaseDataManager, and when
 * a needed one is missing the request is skipped and no callback fires. Failures split three ways:
 * API error responses, lost connectivity (handed to postNoInternetConnection with a FlowNoInternet
 * tag) and anything else. Results that arrive while no listener is set are dropped.
 */
package com.welranex.vinden.module.home.transport_card_list.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2
import com.welranex.vinden.network.gateway.trasport_card.dto.request.UnbindRequestDTO

import javax.inject.Inject

/**
 * Responsable del manager de TransportCard
 */
class TrasportCardDataManager @Inject constructor(
    private val gateway: ITrasportCardGatewayV2,
    private val balanceGateway: IBalanceGateway,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), TrasportCardDataManagerInterface {

    /**
     * Replaced on every setListener call. Every callback goes through a safe call, so with no
     * listener set, results are discarded.
     */
    private var dataManagerListener: TrasportCardDataManagerListener? = null

    /**
     * One tag per request method, telling postNoInternetConnection which request hit the
     * connectivity failure.
     */
    enum class FlowNoInternet {
        GET_TRANSPORT_CARDS,
        UN_BIND,
        GET_BALANCE_AMMOUNT
    }

    override fun getTransportcardList() {

        // Needs both wallet and user, and sends wallet.walletID with user.userId. If either is
        // null, nothing is sent and the listener hears nothing.
        getCurrentWallet()?.let { wallet ->
            getUser()?.let { user ->
                gateway.getTransportcardList(
                    wallet.walletID, user.userId
                ) { result ->
                    when (result) {
                        is ApiResponse.Success -> {
                            // Handle the successful response
                            dataManagerListener?.onList(result.data)
                        }
                        is ApiResponse.Failure -> {
                            // Handle API errors
                            val errorMessage = result.errorMessage
                            // An API error sends onWarning and then onListError. Any other failure
                            // sends onError and then onListError, both with goToallet true. A
                            // connection failure reaches neither callback, and ApiResponse
                            // subtypes besides Success and Failure are ignored.
                            when (result.error) {
                                is NetworkError.ApiErrorResponse -> {
                                    dataManagerListener?.onWarning(errorMessage)
                                    dataManagerListener?.onListError(errorMessage, true)
                                }
                                is NetworkError.NoInternetConnection -> {
                                    // Handle no internet connection
                                    postNoInternetConnection(FlowNoInternet.GET_TRANSPORT_CARDS)
                                }
                                else -> {
                                    dataManagerListener?.onError(errorMessage)
                                    dataManagerListener?.onListError(errorMessage, true)
                                }
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    override fun getUser(): User? {
       return getCurrentUser()
    }

    override fun getWallet(): Wallet? {
        return getCurrentWallet()
    }
    override fun getWalletBalance(numberCard: String) {
        // Only the wallet is needed here. Success is matched as SuccessMessageCode rather than
        // Success, so a plain Success result falls into the else branch and is ignored.
        getCurrentWallet()?.let { wallet ->
            gateway.getWalletBalance(
                wallet.walletID, numberCard
            ) { result ->
                when (result) {
                    is ApiResponse.SuccessMessageCode<*> -> {
                        // Handle the successful response
                        val typedResult = result as ApiResponse.SuccessMessageCode<BalanceResponseDTO>
                        val data = typedResult.data
                        val code = typedResult.code
                        // The listener gets the whole balance response first, then its
                        // walletConfig field through setWalletConfig.
                        dataManagerListener?.onSetBalance(data)

                        dataManagerListener?.setWalletConfig(data.walletConfig)

                    }
                    is ApiResponse.Failure -> {
                        // Handle API errors
                        val errorMessage = result.errorMessage
                        // API errors go to onWarningLock instead of onError. Unlike the list
                        // request, no second error callback follows.
                        when (result.error) {
                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarningLock(errorMessage)  // Es una advertencia
                            }
                            is NetworkError.NoInternetConnection -> {
                                // Handle no internet connection
                                postNoInternetConnection(FlowNoInternet.GET_BALANCE_AMMOUNT)
                            }
                            else -> {
                                dataManagerListener?.onError(errorMessage)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only one listener receives callbacks, and a later call replaces the earlier one.
     */
    override fun setListener(trasportCardDataManagerListener: TrasportCardDataManagerListener) {
        this.dataManagerListener = trasportCardDataManagerListener
    }


    override fun unbind(numberCard: String) {
        // Only the user is needed. userId is converted to a string and paired with the card number
        // in UnbindRequestDTO, and without a user nothing is sent.
        getUser()?.let { user ->
            val unbindRequestDTO = UnbindRequestDTO(
                user.userId.toString(),
                numberCard
            )

            gateway.unbind(unbindRequestDTO) { result ->
                when (result) {
                    is ApiResponse.Success -> {
                        // Handle the successful response
                        dataManagerListener?.onUnbindSuccess()
                    }
                    is ApiResponse.Failure -> {
                        // Handle API errors
                        val errorMessage = result.errorMessage
                        // An API error and any other non-connection failure both call
                        // onUnbindError with goToServiceStatus true, so the flag cannot tell them
                        // apart.
                        when (result.error) {
                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onUnbindError(errorMessage, true)
                            }
                            is NetworkError.NoInternetConnection -> {
                                postNoInternetConnection(FlowNoInternet.UN_BIND)
                            }

                            else -> {
                                dataManagerListener?.onUnbindError(errorMessage, true)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
