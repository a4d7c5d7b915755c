/*
 * Subclassing TypeToken keeps BaseResponse<StopTimesCheckerDTO> at runtime, so Gson can parse
 * arrival time replies into that generic shape.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO
import com.google.gson.reflect.TypeToken

internal class GetArrivalTimesRequestType : TypeToken<BaseResponse<StopTimesCheckerDTO>>()
