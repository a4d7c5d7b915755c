/*
 * Sends the register and cancel requests through the top-up gateway and passes the asynchronous
 * result to a single listener. A success forwards the response payload as the success flag. A
 * failure with no internet connection goes to the base class's postNoInternetConnection with the
 * ORDER flow and never reaches the listener. Any other failure forwards the error message. Both
 * request methods share this handling. The listener must be set before a response arrives, or the
 * result is dropped.
 */
package com.welranex.vinden.module.home.recharge_status.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.module.home.recharge_status.interactor.RechargeStatusInterator
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManager
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2

import javax.inject.Inject

class RechargeStatusDataManager @Inject constructor(
    private val gateway: ITopUpBalanceGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), RechargeStatusDataManagerInterface {

    /**
     * Stays null until setListener runs, and each callback below uses a null check, so results
     * that arrive earlier are discarded with no error.
     */
    private var dataManagerListener: RechargeStatusDataManagerListerner? = null

    override fun registerCancelPay(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        gateway.registerCancelPay(registerPaymentMarketRequestDTO) { response ->
            when(response) {
                is ApiResponse.Success-> {
                    val registerPayment = response.data
                    // The `!!` requires a successful response to carry a non-null Boolean; a null
                    // payload throws inside the gateway callback.
                    dataManagerListener?.setRegisterSucess(registerPayment!!)
                }
                is ApiResponse.Failure-> {
                    val errorMessage = response.errorMessage
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            // Here the listener gets neither success nor error, so it must rely on
                            // whatever the base class does for the ORDER flow.
                            postNoInternetConnection(TopUpBalanceDataManager.FlowNoInternet.ORDER)
                        }
                        is NetworkError.ApiErrorResponse-> {
                            // This branch and the else branch behave the same: both forward
                            // errorMessage only when a listener is set.
                            if (dataManagerListener != null) {
                                dataManagerListener!!.setRegisterError(errorMessage)
                            }
                        }
                        else ->
                            dataManagerListener?.setRegisterError(errorMessage)
                    }
                }
                else -> {}
            }
        }
    }

    override fun registerPayment(registerPaymentMarketRequestDTO: RegisterPaymentMarketRequestDTO) {
        // Handles results the same way as registerCancelPay, but calls registerPaymentMarket on
        // the gateway.
        gateway.registerPaymentMarket(registerPaymentMarketRequestDTO) { response ->
            when(response) {
                is ApiResponse.Success-> {
                    val registerPayment = response.data
                    dataManagerListener?.setRegisterSucess(registerPayment!!)
                }
                is ApiResponse.Failure-> {
                    val errorMessage = response.errorMessage
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(TopUpBalanceDataManager.FlowNoInternet.ORDER)
                        }
                        is NetworkError.ApiErrorResponse-> {
                            if (dataManagerListener != null) {
                                dataManagerListener!!.setRegisterError(errorMessage)
                            }
                        }
                        else ->
                            dataManagerListener?.setRegisterError(errorMessage)
                    }
                }
                else -> {}
            }
        }
    }

    override fun setListener(rechargeStatusInterator: RechargeStatusInterator) {
        // This assignment compiles only because RechargeStatusInterator is a
        // RechargeStatusDataManagerListerner.
        dataManagerListener = rechargeStatusInterator
    }
}
