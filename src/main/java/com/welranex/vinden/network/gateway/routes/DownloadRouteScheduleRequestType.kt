/*
 * Subclassing TypeToken keeps the nested generic type BaseResponse<List<RouteScheduleDTO>> at
 * runtime, so Gson can parse schedule lists.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO
import com.google.gson.reflect.TypeToken

internal class DownloadRouteScheduleRequestType : TypeToken<BaseResponse<List<RouteScheduleDTO>>>()
