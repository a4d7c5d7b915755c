/*
 * Sends the additional user data to the account gateway and sorts the asynchronous answer into a
 * listener callback. A success, a warning for an API error response and a logged error for any
 * other failure each go to the listener, while a lost connection is routed through the base class.
 * The listener is set by the interactor, and results are dropped while it is null.
 */
package com.welranex.vinden.module.session.aditional_data_register.data

import android.content.Context
import android.util.Log

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManager
import com.welranex.vinden.network.gateway.accounts.IAccountGateway
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO

import javax.inject.Inject

class AditionalDataRegisterDataManager @Inject constructor(private val accountGateway: IAccountGateway,
                                                           private val daoSession: DaoSession,
                                                           private val context: Context
) : BaseDataManager(daoSession, context) , AditionalDataRegisterDataManagerInterface{

    private var dataManagerListener: AditionalDataRegisterDataManagerListerner? = null

    /**
     * Tag naming the operation that failed for lack of connectivity; it is passed to the base
     * class's postNoInternetConnection.
     */
    enum class FlowNoInternet{
        INSERT_ADDITIONAL_INFO
    }

    override fun setListener(listener: AditionalDataRegisterDataManagerListerner) {
        this.dataManagerListener = listener
    }

    override fun getUser(): User? {
        return super.getCurrentUser()
    }

    override fun updateComplementUser(model: ComplementUserRequestDTO) {
        accountGateway.updateComplementUser(model) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // Passes the original request back together with the response, so the receiver
                    // sees what was submitted.
                    dataManagerListener?.onSuccessAddComplementInfo(
                        model, response.data
                    )
                }

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    // A lost connection goes to the base class instead of the listener, an API
                    // error becomes a warning carrying the server message, and any other network
                    // error is logged under TAG_MANAGER and reported as an error.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.INSERT_ADDITIONAL_INFO)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(errorMessage)
                        }
                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
