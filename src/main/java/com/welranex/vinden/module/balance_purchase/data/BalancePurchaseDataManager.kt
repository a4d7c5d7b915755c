/*
 * Fetches a page of movements for the current wallet and sends the outcome to its one listener. A
 * successful page goes to onListMovements and an API error becomes a warning. A lost connection
 * goes to the base class's no-internet handling, and any other failure is logged and reported as
 * an error. Until setListener is called, results and errors are dropped.
 */
package com.welranex.vinden.module.balance_purchase.data

import android.content.Context
import android.util.Log

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.network.gateway.balances.IBalanceGateway
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO

import javax.inject.Inject

class BalancePurchaseDataManager @Inject constructor(private val balanceGateway: IBalanceGateway,
                                                     private val daoSession: DaoSession, private val context: Context):
    BaseDataManager(daoSession, context), BalancePurchaseDataManagerInterface {

    private var dataManagerListener: BalancePurchaseDataManagerListener? = null

    override fun setListener(balancePurchaseDataManagerListener: BalancePurchaseDataManagerListener) {
        this.dataManagerListener = balancePurchaseDataManagerListener
    }

    override fun fetchNextSublist(request: SearchMovementsRequestDTO) {
        // A card number of "0" is replaced with an empty string on the caller's own request object
        // before it is sent, so the caller sees the change too.
        if (request.numberCard == "0")
            request.numberCard = ""
        // With no current wallet the method returns without any callback, so a listener waiting
        // for a page never hears back.
        val wallet = this.getCurrentWallet() ?: return
        balanceGateway.getWalletMovements(wallet.walletID, request) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    val data = result.data as SearchMovementsResponseDTO
                    dataManagerListener?.onListMovements(data)
                }
                is ApiResponse.Failure -> {
                    val errMsg   = result.errorMessage
                    val statusCode = result.error
                    if (statusCode is NetworkError.NoInternetConnection) {
                        // The flow tag tells the base class which operation lost its connection;
                        // no listener callback is made on this path.
                        this.postNoInternetConnection(BalancePurchaseDataManager.FlowNoInternet.NEXT_MOVENTS)
                    } else if (statusCode is NetworkError.ApiErrorResponse) {
                        dataManagerListener?.onWarning(errMsg)
                    } else {
                        Log.e(TAG_MANAGER, errMsg)
                        dataManagerListener?.onError(errMsg)
                    }
                }
                else -> {}
            }
        }
    }

    enum class FlowNoInternet {
        GET_MOVENT_ITEM, NEXT_MOVENTS
    }

}
