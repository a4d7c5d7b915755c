/*
 * Captures BaseResponse<NearbyRouteDTO> as a runtime type so Gson can parse nearby route replies
 * despite type erasure.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.NearbyRouteDTO
import com.google.gson.reflect.TypeToken

internal class GetNearbyRoutesRequestType : TypeToken<BaseResponse<NearbyRouteDTO>>()
