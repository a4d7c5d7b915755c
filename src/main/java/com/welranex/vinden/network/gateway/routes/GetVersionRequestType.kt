/*
 * Captures BaseResponse<VersionDTO> as a runtime type so Gson can parse version replies despite
 * type erasure.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.routes.response.VersionDTO
import com.google.gson.reflect.TypeToken

internal class GetVersionRequestType : TypeToken<BaseResponse<VersionDTO>>()
