/*
 * Requests a refreshed access token from the account gateway and turns the asynchronous response
 * into listener callbacks: a success passes the token on, a missing connection posts a no-internet
 * event tagged with the flow, an API error becomes a warning, and any other failure becomes an
 * error. Users are read through the base class. Callbacks go to the single listener set by
 * setListener, so a response that arrives before it is set is dropped.
 */
package com.welranex.vinden.module.home.checkout.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.accounts.IAccountGateway

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class CheckoutDataManager @Inject constructor(
    private val accountGateway: IAccountGateway,
    private val daoSession: DaoSession,
    @ApplicationContext private val context: Context
) : BaseDataManager(
    daoSession = daoSession,
    context = context,
), CheckoutDataManagerInterface {
    /**
     * Null until setListener runs; the safe calls below skip delivery while it is null.
     */
    private var dataManagerListener: CheckoutDataManagerListener? = null

    override fun getAccessTokenAuthorization() {
        accountGateway.getRefreshAccessToken { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val token: String = response.data
                    dataManagerListener?.onResultAccessToken(token)
                }
                is ApiResponse.Failure -> {
                    val message: String = response.errorMessage
                    // Response kinds other than Success and Failure fall to the empty else branch
                    // and produce no callback.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> {
                            // This failure does not reach the listener; it goes through the base
                            // class with GET_ACCESS_TOKEN as the flow tag.
                            postNoInternetConnection(FlowNoInternet.GET_ACCESS_TOKEN)
                        }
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
     * Delegates to BaseDataManager.getCurrentUser; the result may be null.
     */
    override fun getUser(): User? = getCurrentUser()

    override fun setListener(dataManagerListener: CheckoutDataManagerListener) {
        this.dataManagerListener = dataManagerListener
    }

    /**
     * Tags passed to postNoInternetConnection to mark which operation lost connectivity.
     */
    enum class FlowNoInternet {
        GENERATE_ORDER,
        GET_ACCESS_TOKEN
    }
}
