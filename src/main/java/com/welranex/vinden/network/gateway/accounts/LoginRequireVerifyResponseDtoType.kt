/*
 * Type token the login error handler uses to reparse a verification-required result.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO
import com.google.gson.reflect.TypeToken

class LoginRequireVerifyResponseDtoType: TypeToken<LoginRequireVerifyResponseDTO>()
