/*
 * Captures the full generic type BaseResponse<PointDTO> so Gson can parse the point reply despite
 * type erasure.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.PointDTO
import com.google.gson.reflect.TypeToken

internal class DownloadPointRequestType : TypeToken<BaseResponse<PointDTO>>()
