/*
 * Sends transfer validation and transfer requests through the balance gateway and reports each
 * outcome to a single listener. User and wallet are read through the base class. Both requests map
 * responses the same way: a success message goes to the matching listener callback, and a lost
 * connection goes to the base class's no-internet handling with the TRANSFER flow. An API error
 * becomes a warning and any other failure becomes an error. Results that arrive before setListener
 * is called are dropped.
 */
package com.welranex.vinden.module.home.transfer_balance.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.data.model.Wallet
import com.welranex.vinden.module.home.transfer_balance.interactor.TransferBalanceInterator
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO

import javax.inject.Inject

class TransferBalanceDataManager @Inject constructor(
    private val gateway: IBalanceGateway,
    private val daoSession: DaoSession,
    private val context: Context,
) : BaseDataManager(daoSession, context), TransferBalanceDataManagerInterface {

    /**
     * Tags the flow passed to postNoInternetConnection; both requests pass TRANSFER, its only
     * constant.
     */
    enum class FlowNoInternet {
        TRANSFER
    }

    /**
     * Nullable, so outcomes arriving before setListener are skipped through the safe calls.
     */
    private var dataManagerListener: TransferBalanceDataManagerListener? = null

    override fun getUser(): User {
        // Throws NullPointerException when no current user is stored.
        return getCurrentUser()!!
    }

    override fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO) {
        // The callback handles only SuccessMessage and Failure responses; any other response type
        // fires no callback.
        gateway.getValidateTransfer(transferRequestDTO) { response ->
            when (response) {
                is ApiResponse.SuccessMessage -> {
                    val bodyData = response.data
                    // The response body is passed on as the permission flag, with the server
                    // message as the text.
                    dataManagerListener?.setValidateTransfer(response.message, bodyData)
                }

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.TRANSFER);
                        }

                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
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

    override fun getWallet(): Wallet {
        // Throws NullPointerException when no current wallet is stored.
        return getCurrentWallet()!!
    }



    override fun setListener(transferBalanceInteratorListener: TransferBalanceInterator) {
        // The interactor is stored as a TransferBalanceDataManagerListener, so it must implement
        // that interface.
        dataManagerListener = transferBalanceInteratorListener
    }

    override fun transfer(request: TransferRequestDTO) {
        // The user is read first, so a missing user throws here and no request is sent.
        var getUser = getUser()
        if (getUser != null) {
            gateway.transfer(request) { response ->
                when (response) {
                    is ApiResponse.SuccessMessage -> {
                        val bodyData = response.data
                        when (bodyData) {
                            else -> {
                                dataManagerListener?.onSuccess(response.message)
                            }
                        }
                    }

                    is ApiResponse.Failure -> {
                        val errorMessage = response.errorMessage
                        when (response.error) {
                            is NetworkError.NoInternetConnection -> {
                                postNoInternetConnection(FlowNoInternet.TRANSFER);
                            }

                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarning(errorMessage)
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
}
