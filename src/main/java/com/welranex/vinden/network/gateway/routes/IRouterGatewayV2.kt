/*
 * Declares the callback-based routes gateway. Each call takes its query arguments and returns
 * nothing, handing its outcome to a result lambda as an ApiResponse of one DTO type. Each of those
 * payload types matches one of this package's TypeToken classes, and each call has its own error
 * handler object.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.routes.response.NearbyRouteDTO
import com.welranex.vinden.network.gateway.routes.response.PointDTO
import com.welranex.vinden.network.gateway.routes.response.RouteDTO
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO
import com.welranex.vinden.network.gateway.routes.response.RouteUnitActiveDTO
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.welranex.vinden.network.gateway.routes.response.VersionDTO
import com.google.android.gms.maps.model.LatLng

interface IRouterGatewayV2 {

    fun getVersion(result: (ApiResponse<VersionDTO>) -> Unit)

    /**
     * The date is a plain String, and this signature enforces no format on it.
     */
    fun downloadRoutes(date: String, result: (ApiResponse<List<RouteDTO>>) -> Unit)

    fun downloadRouteSchedule(result: (ApiResponse<List<RouteScheduleDTO>>) -> Unit)

    /**
     * The routeId here is nullable, unlike the Int route ids in getArrivalTimes and
     * getRouteUnitActive.
     */
    fun downloadPoint(routeId: Int?, result: (ApiResponse<PointDTO>) -> Unit)

    fun getArrivalTimes(
        checkerId: String,
        routeId: Int,
        nameRoute: String,
        result: (ApiResponse<StopTimesCheckerDTO>) -> Unit
    )

    fun getNearbyRoutes(
        location: LatLng,
        radio: Int,
        cityId: Int,
        result: (ApiResponse<NearbyRouteDTO>) -> Unit
    )

    fun getRouteUnitActive(
        routeId: Int,
        date: String,
        result: (ApiResponse<List<RouteUnitActiveDTO>>) -> Unit
    )

    /**
     * Coordinates arrive as four strings rather than LatLng values, as getNearbyRoutes uses, so
     * callers must format them first.
     */
    fun getRoutePointToPoint(
        latitudFrom: String,
        longitudFrom: String,
        latitudTo: String,
        longitudTo: String,
        result: (ApiResponse<List<TripPattern>>) -> Unit
    )
}
