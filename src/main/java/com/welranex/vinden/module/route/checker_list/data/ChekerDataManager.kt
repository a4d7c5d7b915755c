/*
 * Supplies the checker-list data: route and checker lookups come from the local DAO session, and
 * downloadPoint fetches a route's points through the gateway. The download result arrives later in
 * a callback and is stored by SavePointAndCheckers.processResponse. The route it returns goes to
 * the listener set by setListener, which must be called before a download succeeds.
 */
package com.welranex.vinden.module.route.checker_list.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.CheckerDao
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.dao.RouteDao
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.helper.SavePointAndCheckers
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManager
import com.welranex.vinden.module.home.home.data.HomeDataManager
import com.welranex.vinden.module.route.checker_list.interactor.ChekerInteractor
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp
import com.google.gson.Gson

import javax.inject.Inject

class ChekerDataManager @Inject constructor(
    private val iRouterGatewayImp: IRouterGatewayImp,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), ChekerManagerInterface {

    /**
     * Holds the interactor as a ChekerManagerListener and stays null until setListener runs.
     */
    private var dataManagerListener: ChekerManagerListener? = null

    override fun setListener(chekerInteractor: ChekerInteractor) {
        dataManagerListener = chekerInteractor
    }

    override fun downloadPoint(route: Route?) {
        // The route must be non-null; a null throws before any request is made.
        iRouterGatewayImp.downloadPoint(route!!.routeId) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val checkers: SavePointAndCheckers = SavePointAndCheckers().also {
                        // The !! means that a success arriving while no listener is set throws
                        // inside the callback.
                        dataManagerListener!!.showRouteDownload(it.processResponse(daoSession, response.data, route))
                    }
                }
                is ApiResponse.Failure -> {
                    // A lost connection goes to postNoInternetConnection instead of the listener.
                    // Any other failure passes its message to the listener, and it is dropped
                    // silently if no listener is set.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(FavoriteDataManager.FlowNoInternet.ADD_FAVORITE)
                        else -> {
                            val message = response.errorMessage
                            dataManagerListener?.error(message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getRoute(routeId: Int): Route? {
        val gson = Gson()
        return try {

            // Prefers the route from HomeDataManager; if that gives null or throws, the same
            // routeId query on routeDao is used instead.
            val route: Route? = HomeDataManager.getRouteById(routeId)
            if(route != null) return route
            daoSession.routeDao.queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique()

        }catch (e: Exception){
            daoSession.routeDao.queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique()
        }
    }

    override fun getRouteCheckers(routeId: Int): MutableList<Checker> {
        return daoSession.checkerDao.queryBuilder().where(CheckerDao.Properties.RouteId.eq(routeId)).list()
    }
}
