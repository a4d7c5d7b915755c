/*
 * Declares the account operations of the network gateway: login, registration, profile and
 * password updates, code verification, account deletion and wallet validation. Every method
 * returns Unit and passes its outcome to a result callback as an ApiResponse wrapping the typed
 * payload, so callers handle success or failure inside that callback rather than through a return
 * value. Most methods take a request DTO. getGender, getRefreshAccessToken, photoPerfil,
 * deleteAccount and validateWallet take only the callback.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.accounts.dto.request.ChangePasswordRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.RecoverPasswordRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.ResendCodeRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.UpdateTokenNotificationRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.VerifyAccountRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.VerifyCodeDeviceRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO

interface IAccountGateway {
    /**
     * LoginRequestDTO already rejects unknown grant types in its init, so an invalid request fails
     * when it is built, before this method is reached.
     */
    fun login(
        request: LoginRequestDTO,
        result: (ApiResponse<LoginResponseDTO>) -> Unit,
    )

    fun register(
        request: RegisterUserRequestDTO,
        result: (ApiResponse<RegisterUserResponseDTO>) -> Unit,
    )

    fun updateTokenNotification(
        request: UpdateTokenNotificationRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit,
    )

    fun updateComplementUser(
        request: ComplementUserRequestDTO,
        result: (ApiResponse<ComplementUserResponseDTO>) -> Unit,
    )

    fun updateUser(
        request: UpdateRequestDTO,
        result: (ApiResponse<UpdateDataDTO>) -> Unit,
    )

    fun getGender(
        result: (ApiResponse<List<GenderDTO>>) -> Unit,
    )

    fun changePassword(
        request: ChangePasswordRequestDTO,
        result: (ApiResponse<String>) -> Unit,
    )

    /**
     * Takes only an email, unlike changePassword, whose request carries a new password and its
     * confirmation; both report a String result.
     */
    fun resetPassword(
        request: RecoverPasswordRequestDTO,
        result: (ApiResponse<String>) -> Unit,
    )

    fun getRefreshAccessToken(
        result: (ApiResponse<String>) -> Unit,
    )

    fun photoPerfil(
        result: (ApiResponse<String>) -> Unit,
    )

    fun deleteAccount(
        result: (ApiResponse<String>) -> Unit,
    )

    fun verifyCode(request: VerifyAccountRequestDTO, result: (ApiResponse<VerifyAccountResponseDTO>) -> Unit)

    fun resendCode(request: ResendCodeRequestDTO, result: (ApiResponse<String>) -> Unit)

    /**
     * Shares its request and response types with verifyCode, so callers can reuse the same
     * handling for both.
     */
    fun verifyCodeComplement(request: VerifyAccountRequestDTO, result: (ApiResponse<VerifyAccountResponseDTO>) -> Unit)

    /**
     * Unlike resendCode, whose result is a String, this reports a ComplementUserResponseDTO, the
     * same type that updateComplementUser returns.
     */
    fun resendCodeComplement(request: ResendCodeRequestDTO, result: (ApiResponse<ComplementUserResponseDTO>) -> Unit)

    /**
     * The result is a Boolean rather than a DTO, as with updateTokenNotification.
     */
    fun verifyCodeDevice(request: VerifyCodeDeviceRequestDTO, result: (ApiResponse<Boolean>) -> Unit)

    fun validateWallet(result: (ApiResponse<UserData>) -> Unit)

}
