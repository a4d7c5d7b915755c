/*
 * Sends a password reset request through the account gateway and routes the asynchronous result to
 * one listener. Success passes the server's message on, and API errors become warnings. A missing
 * connection is reported through the base class instead, and other failures are logged and
 * reported as errors.
 */
package com.welranex.vinden.module.session.password_recovery.data

import android.content.Context
import android.util.Log
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.network.gateway.accounts.IAccountGateway
import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO
import javax.inject.Inject

class PasswordRecoveryDataManager @Inject constructor(private val accountGateway: IAccountGateway,
                                                      private val daoSession: DaoSession,
                                                      private val context: Context) : BaseDataManager(daoSession, context), PasswordRecoveryDataManagerInterface {

    /**
     * Stays null until setListener runs; every use is a safe call, so results arriving while it is
     * unset are dropped.
     */
    private var dataManagerListener: PasswordRecoveryDataManagerListener? = null

    override fun resetPassword(request: RecoverPasswordRequestDTO) {
        accountGateway.resetPassword(request = request) { response: ApiResponse<String> ->
            when(response) {
                is ApiResponse.Success -> {
                    val messageResponse: String = response.data
                    dataManagerListener?.onPasswordRecovery(messageResponse)
                }
                is ApiResponse.Failure -> {
                    val message = response.errorMessage
                    // Error kind decides the channel: only the no-connection case bypasses the
                    // listener.
                    when(response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(FlowNoInternet.PASSWORD_RECOVER)
                        is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(message)
                        else -> {
                            Log.e(TAG_MANAGER, message)
                            dataManagerListener?.onError(message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Tags which flow lost its connection when calling postNoInternetConnection.
     */
    enum class FlowNoInternet {
        PASSWORD_RECOVER
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    override fun setListener(passwordRecoveryDataManagerListener: PasswordRecoveryDataManagerListener) {
        dataManagerListener = passwordRecoveryDataManagerListener
    }
}
