/*
 * Fetches a CoDi QR code for the current user and records payments as abandoned or pending through
 * a gateway. Each asynchronous ApiResponse is turned into a call on the one registered listener.
 * Callers must call setListener first, because results that arrive while no listener is set are
 * dropped. Failures split three ways: no internet goes to the base class's
 * postNoInternetConnection with a flow tag, API error responses become warning or error callbacks,
 * and any other failure becomes an error callback.
 */
package com.welranex.vinden.module.home.payment_codi.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManager
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto

import javax.inject.Inject

class PaymentCodiDataManager @Inject constructor(
    private val gateway: IPaymentCodiGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), PaymentCodiDataManagerInterface {

    /**
     * The single receiver for every result of this class. Each setListener call replaces it, and
     * while it is null all callbacks are skipped.
     */
    private var dataManagerListener: PaymentCodiDataManagerListener? = null

    /**
     * Stamps the current user's id onto the request before sending it. If there is no current
     * user, no request is made and no callback fires.
     */
    override fun getQR(codiRequestDTO: CodiRequestDTO) {
        getUser()?.let { user ->
            codiRequestDTO.idUser = user.userId
            // The gateway answers through this lambda. A Success delivers the QR payload, and any
            // ApiResponse variant other than Success or Failure is ignored.
            gateway.get(codiRequestDTO) { response ->
                when (response) {
                    is ApiResponse.Success -> dataManagerListener?.onSetQR(response.data!!)
                    is ApiResponse.Failure -> {
                        val errorMessage = response.errorMessage
                        // A NoInternetConnection failure is posted with GET_QR so the handler
                        // knows which call failed. An ApiErrorResponse is shown as a warning
                        // rather than an error, and every other failure reaches onGetQrError with
                        // isFailure set to true.
                        when (response.error) {
                            is NetworkError.NoInternetConnection -> postNoInternetConnection(PaymentCodiDataManager.FlowNoInternet.GET_QR)
                            is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(errorMessage)
                            else -> dataManagerListener?.onGetQrError(
                                errorMessage,
                                true
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getUser(): User? {
        return getCurrentUser()
    }

    /**
     * Both API errors and other errors reach setRegisterAbandonedError with the same message. A
     * lost connection is posted under TopUpBalanceDataManager's STATUS flow, not under this
     * class's own enum.
     */
    override fun registerAbandonedPay(data: EstatusResquestDto) {
        gateway.registerAbandonedPay(data){ response ->
            when (response) {
                    is ApiResponse.Success ->{
                        dataManagerListener?.setRegisterAbandonedSucess(response.data!!)
                    }
                    is ApiResponse.Failure -> {
                        val errorMessage = response.errorMessage
                        when (response.error) {
                            is NetworkError.NoInternetConnection -> postNoInternetConnection(TopUpBalanceDataManager.FlowNoInternet.STATUS)
                            is NetworkError.ApiErrorResponse -> dataManagerListener?.setRegisterAbandonedError(errorMessage)
                            else -> dataManagerListener?.setRegisterAbandonedError(errorMessage)
                        }
                    }
                    else -> {}
                }



        }
    }
    /**
     * Uses the same handling as registerAbandonedPay, routed to the pending callbacks.
     */
    override fun registerPendingPay(data: EstatusResquestDto) {
        gateway.registerPendingPay(data){ response ->
            when (response) {
                    is ApiResponse.Success ->{
                        dataManagerListener?.setRegisterPendingSucess(response.data!!)
                    }
                    is ApiResponse.Failure -> {
                        val errorMessage = response.errorMessage
                        when (response.error) {
                            is NetworkError.NoInternetConnection -> postNoInternetConnection(TopUpBalanceDataManager.FlowNoInternet.STATUS)
                            is NetworkError.ApiErrorResponse -> dataManagerListener?.setRegisterPendingError(errorMessage)
                            else -> dataManagerListener?.setRegisterPendingError(errorMessage)
                        }
                    }
                    else -> {}
                }



        }
    }
    override fun setListener(paymentCodiDataManagerListener: PaymentCodiDataManagerListener) {
        dataManagerListener = paymentCodiDataManagerListener
    }

    /**
     * Tags passed to postNoInternetConnection to show which request failed for lack of connection.
     * Only getQR uses this enum here.
     */
    enum class FlowNoInternet {
        GET_QR
    }
}
