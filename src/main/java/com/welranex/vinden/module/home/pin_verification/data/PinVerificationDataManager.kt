/*
 * Sends a card-binding request for the current user through the transport card gateway and reports
 * the result to a listener. add builds a BindRequestDTO from the user id, card number and CVV. The
 * gateway callback reports success through onAddSuccess and failures through onAddError. A lost
 * connection is handled differently: it goes to postNoInternetConnection with the ADD_CARD flow.
 * setListener has to be called before add, because every listener call uses a safe call and
 * results are silently dropped while no listener is set.
 */
package com.welranex.vinden.module.home.pin_verification.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.pin_verification.interactor.PinVerificationInterator
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2
import com.welranex.vinden.network.gateway.trasport_card.dto.request.BindRequestDTO
import javax.inject.Inject

class PinVerificationDataManager @Inject constructor(
    private val trasportGateway: ITrasportCardGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context,
) :
    BaseDataManager(daoSession, context), PinVerificationDataManagerInterface {

    /**
     * The field has the listener type while setListener takes the concrete interactor. The
     * assignment compiles only because PinVerificationInterator is a
     * PinVerificationDataManagerListener.
     */
    private var pinVerificationDataManagerListener: PinVerificationDataManagerListener? = null

    /**
     * Tag passed to postNoInternetConnection to say which operation lost its connection.
     */
    enum class FlowNoInternet {
        ADD_CARD
    }

    override fun setListener(pinVerificationInteratorListener: PinVerificationInterator) {
        this.pinVerificationDataManagerListener = pinVerificationInteratorListener
    }

    override fun getUser(): User? {
        return getCurrentUser()
    }

    override fun add(numberCard: String, cvv: String) {
        // With no current user, add returns without sending a request, so the listener gets
        // neither success nor error.
        val user = getUser() ?: return
        // The user id is sent as a string, next to the card number and CVV in the order the DTO's
        // constructor takes them.
        val data = BindRequestDTO(user.userId.toString(), numberCard , cvv)
        trasportGateway.add(data) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val result = response.data
                    pinVerificationDataManagerListener?.onAddSuccess()
                }

                is ApiResponse.Failure -> {
                    val message = response.errorMessage
                    val errorType = response.error

                    when (errorType) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.ADD_CARD)
                        }

                        is NetworkError.ApiErrorResponse -> {
                            // An API error response and any other failure type are handled the
                            // same way: the message is passed on with isFailure set to true.
                            pinVerificationDataManagerListener?.onAddError(message, true)
                        }

                        else -> {
                            pinVerificationDataManagerListener?.onAddError(message, true)
                        }
                    }
                }
                else -> {}
            }
        }
    }

}
