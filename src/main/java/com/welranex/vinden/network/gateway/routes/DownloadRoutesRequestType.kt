/*
 * Captures BaseResponse<List<RouteDTO>> as a runtime type so Gson can parse the routes list
 * despite type erasure.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.RouteDTO
import com.google.gson.reflect.TypeToken

internal class DownloadRoutesRequestType : TypeToken<BaseResponse<List<RouteDTO>>>()
