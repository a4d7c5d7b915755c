/*
 * Default methods ask the user data gateway for the profile photo or the updated user info, and
 * route each ApiResponse to the caller's callbacks. Success passes the data to onSuccess. A
 * Failure goes to the BaseDataManager when there is no connection, to onWarning for an API error
 * response, and to onError for any other error. Results of any other kind are dropped.
 */
package com.welranex.vinden.network.gateway.userdata

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.network.gateway.userdata.dto.request.GetUpdatedUserRequest
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse

interface IUserDataDataManagerInterface {
    /**
     * Tags the flow that lost its connection so the BaseDataManager can tell posts apart; it has a
     * single value.
     */
    enum class FlowNoInternet {
        RETRIEVE_UPDATED_USER_INFO
    }

    /**
     * Supplied by the implementer; both default methods throw if it is null.
     */
    val iUserDataGateway: IUserDataGateway?

    fun photoPerfil(
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit,
        onWarning: (String) -> Unit
    ) {
        // Throws before any request is made, so a missing gateway shows up as an exception rather
        // than as callbacks that never fire.
        if (iUserDataGateway == null) {
            throw RuntimeException("Use error, IUserDataGateway must not be null")
        }
        iUserDataGateway?.photoPerfil { result ->
            when (result) {
                is ApiResponse.Success -> {
                    val photo = result.data
                    onSuccess(photo)
                }
                is ApiResponse.Failure -> {
                    val message = result.errorMessage
                    // With no connection, none of the three callbacks is called; the
                    // BaseDataManager is told instead.
                    when (result.error) {
                        is NetworkError.NoInternetConnection->{
                            baseDataManager.postNoInternetConnection(FlowNoInternet.RETRIEVE_UPDATED_USER_INFO)
                        }
                        is NetworkError.ApiErrorResponse->{
                            onWarning(message)
                        }
                        else->{
                            onError(message) }

                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Receives the no-internet posts from both default methods.
     */
    val baseDataManager: BaseDataManager

    fun retrieveUpdatedUserInfo(
        onSuccess:(GetUpdatedUserResponse) -> Unit,
        onError:(String) -> Unit,
        onWarning: (String) -> Unit
    ) {
        if (iUserDataGateway == null) {
            throw RuntimeException("Use error, IUserDataGateway must not be null")
        }
        // The request is built with no arguments, so it carries only its defaults.
        val request = GetUpdatedUserRequest()

        iUserDataGateway?.retrieveUpdatedUserInfo(request){ result ->
            when (result) {
                is ApiResponse.Success -> {
                    val data = result.data
                    onSuccess(data)
                }
                is ApiResponse.Failure -> {
                    val message = result.errorMessage
                    when (result.error) {
                        is NetworkError.NoInternetConnection->{
                            baseDataManager.postNoInternetConnection(FlowNoInternet.RETRIEVE_UPDATED_USER_INFO)
                        }
                        is NetworkError.ApiErrorResponse->{
                            onWarning(message)
                        }
                        else->{
                            onError(message) }
                    }

                }
                else -> {}
            }
        }
    }
}
