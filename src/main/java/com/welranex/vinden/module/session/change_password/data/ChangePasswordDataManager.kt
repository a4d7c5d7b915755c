/*
 * Sends the change-password request through the account gateway and turns the asynchronous
 * ApiResponse into calls on one registered listener. Success forwards the returned message. A
 * missing connection is reported through postNoInternetConnection, tagged with the flow. API error
 * responses become warnings, and other failures are logged and reported as errors.
 */
package com.welranex.vinden.module.session.change_password.data

import android.content.Context
import android.util.Log

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.accounts.IAccountGateway
import com.welranex.vinden.network.gateway.accounts.dto.request.ChangePasswordRequestDTO

import javax.inject.Inject

class ChangePasswordDataManager @Inject constructor(
        private val accountGateway: IAccountGateway,
        private val daoSession: DaoSession,
        private val context: Context
) : BaseDataManager(daoSession,context), ChangePasswordDataManagerInterface {

    /**
     * Holds the single listener given to setListener; each call replaces the previous one, and
     * while it is null all results are dropped.
     */
    private var dataManagerListener: ChangePasswordDataManagerListener? = null

    /**
     * Tells postNoInternetConnection which flow hit the missing connection.
     */
    enum class FlowNoInternet {
        CHANGE_PASSWORD
    }

    override fun changePassword(request: ChangePasswordRequestDTO) {
        // Without a current user, no request is sent and no listener is called.
        getUser()?.let {
            // Only Success and Failure results reach the listener; any other response kind is
            // ignored.
            accountGateway.changePassword(request) { result ->
                when (result) {
                    is ApiResponse.Success -> {
                        val messageResponse = result.data
                        dataManagerListener?.onChangePassword(messageResponse!!)
                    }
                    is ApiResponse.Failure -> {
                        val errorMessage = result.errorMessage
                        when (result.error) {
                            is NetworkError.NoInternetConnection -> {
                                postNoInternetConnection(FlowNoInternet.CHANGE_PASSWORD)
                            }
                            is NetworkError.ApiErrorResponse -> {
                                dataManagerListener?.onWarning(errorMessage)
                            }
                            else -> {
                                // Only this branch logs, and the error message still goes to the
                                // listener.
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

    override fun getUser(): User? {
        return this.getCurrentUser()
    }

    override fun setListener(dataManagerListener: ChangePasswordDataManagerListener) {
        this.dataManagerListener = dataManagerListener
    }
}
