/*
 * Pairs a login request with the response it produced, kept together as one immutable value.
 */
package com.welranex.vinden.module.session.register.models

import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO

data class RegisterForMigrateModel(val request: LoginRequestDTO, val response: LoginResponseDTO)
