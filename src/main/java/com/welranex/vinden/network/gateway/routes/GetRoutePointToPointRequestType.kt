/*
 * Subclassing TypeToken keeps BaseResponse<List<TripPattern>> at runtime, so Gson can parse the
 * list of trip patterns.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.google.gson.reflect.TypeToken

internal class GetRoutePointToPointRequestType : TypeToken<BaseResponse<List<TripPattern>>>()
