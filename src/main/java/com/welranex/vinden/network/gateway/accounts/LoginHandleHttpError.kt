/*
 * Turns failed login responses into typed exceptions by checking the HTTP status and then the
 * body's errorCode, and in two cases reparses the body's untyped result into a DTO to pick or fill
 * the exception. When the body is non-null, every branch throws, so the caller learns the outcome
 * only from the exception type; a null body returns without throwing. Anything unmatched falls
 * back to NetworkError.ApiHttpError carrying the original status and body.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.HttpStatusCode
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class LoginHandleHttpError(
    private val scope: CoroutineScope
): (Int, BaseErrorResponse?) -> Unit {

    override fun invoke(statusCode: Int, baseErrorResponse: BaseErrorResponse?) {
        baseErrorResponse?.let {
            when (statusCode) {
                HttpStatusCode.LOGOUT.code -> {
                    if(baseErrorResponse.errorCode == AccountGatewayImp.LoginCode.LOGOUT.code){
                        val gson = Gson()
                        val dto: LoginResponseDTO? = try {
                            // The result is written back to JSON and read as LoginResponseDTO; a
                            // parse failure gives null, which leads to DialogMaps below.
                            gson.fromJson(gson.toJson(baseErrorResponse.result), LoginResponseDtoType().type)
                        } catch (e: Exception) {
                            null
                        }
                        // For example, requiresCode true gives DialogNip, while false, missing or
                        // unparseable gives DialogMaps; both carry the body's message or an empty
                        // string.
                        if(dto?.requiresCode == true) {
                            throw AccountGatewayImp.LoginError.DialogNip(
                                message = baseErrorResponse.message ?: ""
                            )
                        }else{
                            throw AccountGatewayImp.LoginError.DialogMaps(
                                message = baseErrorResponse.message ?: ""
                            )
                        }
                    } else{
                        throw NetworkError.ApiHttpError(statusCode, baseErrorResponse)
                    }

                }

                HttpStatusCode.BAD_REQUEST.code -> {
                    // Only the password-change code gets its own exception; any other bad request
                    // stays generic.
                    if(baseErrorResponse.errorCode == AccountGatewayImp.LoginCode.PASSWORD_CHANGE_REQUIRED.code){
                        throw AccountGatewayImp.LoginError.PasswordChangeRequired(message = baseErrorResponse.message ?: "")
                    }else{
                        throw NetworkError.ApiHttpError(statusCode, baseErrorResponse)
                    }
                }

                HttpStatusCode.NOT_FOUND.code -> {
                    // A not-found status is treated specially only when the code asks for account
                    // verification.
                    if(baseErrorResponse.errorCode != AccountGatewayImp.LoginCode.ACCOUNT_VERIFICATION_REQUIRED.code){
                        throw NetworkError.ApiHttpError(statusCode, baseErrorResponse)
                    }
                    val message = baseErrorResponse.message ?: ""
                    val gson = Gson()
                    val dto: LoginRequireVerifyResponseDTO? = try {
                        // Same JSON round trip as above, into LoginRequireVerifyResponseDTO, with
                        // failures becoming null.
                        gson.fromJson(gson.toJson(baseErrorResponse.result), LoginRequireVerifyResponseDtoType().type)
                    } catch (e: Exception) {
                        null
                    }

                    // A parsed DTO goes into AccountVerificationRequired with the message; without
                    // one the error falls back to ApiHttpError.
                    dto?.let {
                        throw AccountGatewayImp.LoginError.AccountVerificationRequired(
                            message =  message,
                            model =  dto
                        )
                    } ?: kotlin.run{
                        throw NetworkError.ApiHttpError(statusCode, baseErrorResponse)
                    }

                }

                else -> throw NetworkError.ApiHttpError(statusCode, baseErrorResponse)
            }
        }
    }
}
