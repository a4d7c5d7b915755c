/*
 * Gson model for one response that nests three parts: the user record, the balance and the app
 * configuration, each read from its own JSON key.
 */
package com.welranex.vinden.network.gateway.userdata.dto.response

import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.google.gson.annotations.SerializedName

data class GetUpdatedUserResponse(
    @SerializedName("Usuario")
    val userData: UserData,
    @SerializedName("Tarifa")
    val balance: BalanceResponseDTO,
    @SerializedName("Configuraciones")
    val configurations: ConfigurationsAppResponse
)
