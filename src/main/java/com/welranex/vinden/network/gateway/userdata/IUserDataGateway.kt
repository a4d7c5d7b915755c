/*
 * Declares the asynchronous user data calls. Each call hands its outcome to a result callback as
 * an ApiResponse instead of returning it.
 */
package com.welranex.vinden.network.gateway.userdata

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.userdata.dto.request.GetUpdatedUserRequest
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse

interface IUserDataGateway{
    fun photoPerfil( result: (ApiResponse<String>) -> Unit)
    fun retrieveUpdatedUserInfo(
        request: GetUpdatedUserRequest,
        result: (ApiResponse<GetUpdatedUserResponse>) -> Unit)
}
