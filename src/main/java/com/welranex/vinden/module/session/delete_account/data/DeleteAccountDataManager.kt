/*
 * Calls the gateway's delete endpoint and routes the callback result to the registered listener. A
 * success passes its data string to onDeleteAccount. A missing connection goes to the base class
 * with a flow tag. An API error response becomes a warning, and any other failure is logged and
 * reported as an error.
 */
package com.welranex.vinden.module.session.delete_account.data

import android.content.Context
import android.util.Log

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import javax.inject.Inject

class DeleteAccountDataManager @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), DeleteAccountDataManagerInterface {

    /**
     * Set later through setListener. Until then, the safe calls drop results silently.
     */
    private var dataManagerListener: DeleteAccountDataManagerListener? = null

    /**
     * Tells postNoInternetConnection which operation lacked connectivity. DELETE_ACCOUNT is the
     * only value.
     */
    enum class FlowNoInternet {
        DELETE_ACCOUNT
    }

    override fun deleteAccount() {
        accountGateway.deleteAccount { result ->
            when (result) {
                is ApiResponse.Success -> {
                    val delete = result.data

                    dataManagerListener?.onDeleteAccount(delete)
                }
                is ApiResponse.Failure -> {
                    val message = result.errorMessage
                    val error = result.error

                    // The error type decides the severity: the API's own error message is shown as
                    // a warning, while other errors are also logged under TAG_MANAGER.
                    when (error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.DELETE_ACCOUNT)
                        }
                        is NetworkError.ApiErrorResponse -> {
                            dataManagerListener?.onWarning(message)
                        }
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

    override fun setListener(dataManagerListener: DeleteAccountDataManagerListener) {
        this.dataManagerListener = dataManagerListener
    }

}
