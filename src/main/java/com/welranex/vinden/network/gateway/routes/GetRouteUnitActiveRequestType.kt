/*
 * Subclassing TypeToken keeps BaseResponse<List<RouteUnitActiveDTO>> at runtime, so Gson can parse
 * the active unit list.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.RouteUnitActiveDTO
import com.google.gson.reflect.TypeToken

internal class GetRouteUnitActiveRequestType : TypeToken<BaseResponse<List<RouteUnitActiveDTO>>>()
