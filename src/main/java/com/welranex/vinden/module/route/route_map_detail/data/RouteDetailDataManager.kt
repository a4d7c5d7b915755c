/*
 * Serves the route detail screen from the local database and from the routes gateway. The point,
 * checker and route lookups query the DAO session by route id and return at once, while
 * downloadPoint asks the gateway and handles the answer in a callback. On success the response is
 * stored through SavePointAndCheckers and the returned route goes to the listener given to
 * setListener. On failure a missing connection goes to postNoInternetConnection from the base
 * class, and any other error goes to the listener as a message.
 */
package com.welranex.vinden.module.route.route_map_detail.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.CheckerDao
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.dao.PointDao
import com.welranex.vinden.data.dao.RouteDao
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Point
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.helper.SavePointAndCheckers
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManager
import com.welranex.vinden.module.route.route_map_detail.interactor.RouteDetailInterator
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp
import com.welranex.vinden.network.gateway.routes.response.PointDTO
import javax.inject.Inject

class RouteDetailDataManager @Inject constructor(

    private val iRouterGatewayImp: IRouterGatewayImp,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), RouteDataManagerInterface {

    /**
     * Set through setListener, which must run before a download succeeds, because the success path
     * dereferences this field with !!.
     */
    private var dataManagerListener: RouteDataManagerListener? = null

    override fun getRoutePoints(routeId: Int): List<Point> {
        return daoSession.pointDao.queryBuilder().where(PointDao.Properties.RouteId.eq(routeId)).list()
    }

    override fun getRouteCheckers(routeId: Int): List<Checker> {
        return daoSession.checkerDao.queryBuilder().where(CheckerDao.Properties.RouteId.eq(routeId)).list()
    }

    override fun setListener(routeDetailInterator: RouteDetailInterator) {
        this.dataManagerListener = routeDetailInterator
    }

    /**
     * route must be non-null, since its routeId is read with !!; the outcome is delivered later in
     * the gateway callback rather than returned.
     */
    override fun downloadPoint(route: Route?) {
        iRouterGatewayImp.downloadPoint(route!!.routeId) { result: ApiResponse<PointDTO> ->
            when (result) {
                is ApiResponse.Success -> {
                    val savePointAndCheckers = SavePointAndCheckers()
                    dataManagerListener!!.showRouteDownload(savePointAndCheckers.processResponse(daoSession, result.data, route))
                }
                is ApiResponse.Failure -> {
                    // A missing connection is handled by the base class and not by the listener,
                    // so the listener's error callback never sees this case.
                    if (result.error is NetworkError.NoInternetConnection) {
                        postNoInternetConnection(FavoriteDataManager.FlowNoInternet.ADD_FAVORITE)
                    } else {
                        dataManagerListener?.error(result.errorMessage)
                    }
                }
                else -> {}
            }
        }
    }

    override fun getRoute(routeId: Int): Route {
        // unique() expects at most one stored route with this id.
        return daoSession.routeDao.queryBuilder().where(RouteDao.Properties.RouteId.eq(routeId)).unique()
    }


}
