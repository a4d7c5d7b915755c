/*
 * Type token the login error handler uses to reparse a logout-status result.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.google.gson.reflect.TypeToken

class LoginResponseDtoType: TypeToken<LoginResponseDTO>()
