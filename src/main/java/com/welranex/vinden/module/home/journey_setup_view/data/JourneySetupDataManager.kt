/*
 * Requests trip patterns between two coordinate pairs from the route gateway and reports the
 * outcome to the one registered listener. A success goes to list. A failure caused by a lost
 * connection goes to the base class's no-internet handling, tagged LIST. Any other failure passes
 * its message to error.
 */
package com.welranex.vinden.module.home.journey_setup_view.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp

import javax.inject.Inject

class JourneySetupDataManager @Inject constructor(private val gateway: IRouterGatewayImp, private val daoSession: DaoSession, private val context: Context) : BaseDataManager(daoSession,context), JourneySetupInterface {


    /**
     * Until setListener is called this is null, so the safe calls below drop any results that
     * arrive.
     */
    private var dataManagerListener: JourneySetupListener?=null

    override fun getlistPoint(latitudFrom: String, longitudFrom: String, latitudTo: String, longitudTo: String) {
        gateway.getRoutePointToPoint(latitudFrom,longitudFrom,latitudTo,longitudTo,{

                result->
            when(result){
                is ApiResponse.Success ->{
                    val result=result.data
                    dataManagerListener?.list(result)
                }
                is ApiResponse.Failure -> {
                    // In this branch the listener's error is not called; the lost connection goes
                    // to postNoInternetConnection instead.
                    if (result.error is NetworkError.NoInternetConnection) {
                        postNoInternetConnection(FlowNoInternet.LIST)
                    } else {
                        dataManagerListener?.error(result.errorMessage)
                    }
                }
                else -> {}
            }


        })

    }
    override fun setListener(journeySetupListener: JourneySetupListener) {
        dataManagerListener= journeySetupListener
    }

    enum class FlowNoInternet {
        LIST
    }
}
