/*
 * Fetches arrival times for a checker on a route from the routes gateway, and looks up checker and
 * route records in the local DAO session. The result of the asynchronous fetch is not returned. It
 * is pushed to the single listener set through setListener, which the interactor registers on
 * itself. A result that arrives while no listener is set is dropped by the null-safe calls.
 */
package com.welranex.vinden.module.route.arrival_time.data

import android.annotation.SuppressLint
import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.CheckerDao
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.dao.RouteDao
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManager
import com.welranex.vinden.module.route.arrival_time.interactor.ArrivalInterator
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp

import javax.inject.Inject

class ArrivalDataManager @Inject constructor(
    private val iRouterGatewayImp: IRouterGatewayImp,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), ArrivalDataManagerInterface {

    private var dataManagerListener: ArrivalDataManagerListener? = null

    @SuppressLint("SuspiciousIndentation")
    override fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String) {
        iRouterGatewayImp.getArrivalTimes(checkerId, routeId, nameRoute) { apiRespose ->
            when (apiRespose) {
                is ApiResponse.Success -> {
                    val stopTimesCheckerDTO = apiRespose.data
                    dataManagerListener?.loadStopTimes(stopTimesCheckerDTO)
                }

                is ApiResponse.Failure -> {
                    // A missing connection is reported through the base class's
                    // postNoInternetConnection instead of the listener. Any other failure goes to
                    // the listener with warning set to true and the response's error message.
                    when (apiRespose.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(FavoriteDataManager.FlowNoInternet.ADD_FAVORITE)
                        else -> {
                            val errorMessage = apiRespose.errorMessage
                            dataManagerListener?.error(true, errorMessage)

                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getChecker(checkerId: String, routeId: Int): Checker? {
        val queryChecker =
            daoSession.checkerDao.queryBuilder().where(
                CheckerDao.Properties.ServerId.eq(checkerId),
                CheckerDao.Properties.RouteId.eq(routeId)
            )
                .list()
        // Returns the first matching checker, or null when the query finds none; if several rows
        // share the server and route ids, the rest are ignored.
        return if (queryChecker != null && queryChecker.size > 0) queryChecker[0] as Checker else null
    }

    override fun getRoute(routeId: Int): Route? {
        // unique() returns null when no route has this id and throws when more than one does.
        return daoSession.routeDao.queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId))
            .unique()
    }

    override fun setListener(arrivalInterator: ArrivalInterator) {
        this.dataManagerListener = arrivalInterator
    }
}
