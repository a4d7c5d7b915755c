/*
 * Implements IAccountGateway's account operations on top of the injected ApiClient. Each call
 * becomes an ApiRequest that runs inside a GlobalScope coroutine on the main dispatcher, and the
 * outcome comes back through the caller's result lambda. Apart from getRefreshAccessToken, each
 * operation executes its request, requires a non-null BaseResponse body, converts the body's
 * status fields into exceptions, and otherwise delivers base.result as ApiResponse.Success. In
 * most operations the four status-message errors are posted to the greenrobot EventBus instead of
 * reaching result, NetworkError.Wait is dropped, and any other error is recorded in Crashlytics
 * and returned as ApiResponse.Failure. login, verifyCode, verifyCodeComplement and
 * getRefreshAccessToken have no EventBus path and return every error as a Failure.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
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
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginRequireVerifyResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.RegisterUserResponseDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UpdateDataDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.UserData
import com.welranex.vinden.network.gateway.accounts.dto.response.VerifyAccountResponseDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Holds no state besides apiClient. Every method builds its request, starts its own GlobalScope
 * coroutine and returns at once. Those coroutines are not tied to any lifecycle, so each one keeps
 * this gateway and the caller's result lambda reachable until its request finishes. A callback can
 * therefore run after the code that passed it has moved on.
 */
class AccountGatewayImp @Inject constructor(
    internal val apiClient: ApiClient
) : IAccountGateway {

    /**
     * Login-specific failures. Overriding message as a non-null String means code holding a
     * LoginError never reads a null message. login's catch tests for this base type to pass
     * isServiceValidation = true to getApiClientMessage, so any subclass that reaches that catch,
     * including one added here later, gets that treatment without further changes.
     */
    sealed class LoginError(override val message: String) : Exception(message) {
        class DialogMaps(
            message: String
        ) : LoginError(message)

        class PasswordChangeRequired(
            message: String
        ) : LoginError(message)

        /**
         * The only subclass that carries data besides its message. When it reaches login's catch,
         * model travels to the caller inside the Failure's exception, so the caller can read it by
         * checking the exception's type.
         */
        class AccountVerificationRequired(
            message: String,
            val model: LoginRequireVerifyResponseDTO
        ) : LoginError(message)

        /**
         * Like DialogMaps, PasswordChangeRequired and DialogNip, it holds nothing but the message
         * handed to the LoginError base.
         */
        class Logout(
            message: String
        ) : LoginError(message)

        class DialogNip(
            message: String
        ) : LoginError(message)
    }

    /**
     * Names three status codes as Long values. Because code is a Long, comparing it with an Int
     * needs an explicit conversion: Kotlin rejects == between Long and Int operands, and boxed
     * values of the two types are never equal.
     */
    enum class LoginCode(val code: Long) {
        PASSWORD_CHANGE_REQUIRED(301),
        ACCOUNT_VERIFICATION_REQUIRED(302),
        LOGOUT(412),
    }


    /**
     * Sends the credentials with PATCH and API-key authorization and reports only through result.
     * Unlike most methods here, every error ends as ApiResponse.Failure after being recorded in
     * Crashlytics. This includes the status messages that other methods post to the EventBus,
     * NetworkError.Wait and a null result, so no error is diverted away from the caller.
     */
    override fun login(request: LoginRequestDTO, result: (ApiResponse<LoginResponseDTO>) -> Unit) {
        // This local ApiRequest shadows the request parameter, so from here on request means the
        // ApiRequest and the DTO survives only as its body. The anonymous TypeToken subclass keeps
        // BaseResponse<LoginResponseDTO> as a full generic Type, which a plain class literal would
        // lose to erasure.
        val request = ApiRequest(
            method = RequestMethod.PATCH,
            url = "/api-movil/authentication",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<LoginResponseDTO>>() {}.type
        )

        // launch returns immediately, so login returns before any network work starts. Because the
        // coroutine runs on Dispatchers.Main, result is invoked on the main thread, and any
        // blocking work inside executeRequest would also run there.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Turns the login's error statuses (device code, maps, verification, password change) into LoginErrors.
                val handleHttpError: (Int, BaseErrorResponse?) -> Unit = LoginHandleHttpError(this)
                // This is the only call in the class that passes validLogout = false; every other
                // operation leaves that parameter at executeRequest's default. The type argument
                // Any leaves typing of the body to the checks below, and handleHttpError was built
                // with the launch's CoroutineScope as this.
                val response = apiClient.executeRequest<Any>(
                    validLogout = false,
                    apiRequest = request,
                    1,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )

                // Reduces the raw body to a BaseResponse<*>. A null body becomes
                // BodyShouldNotBeNull and a value of another class becomes CorruptResponse. Those
                // two are caught and rethrown unchanged because the final catch would otherwise
                // replace them with UnknownError, and any other exception raised while reading the
                // body does become UnknownError.
                val body = try {
                    // The elvis throws before the type check runs, so an empty body is always
                    // reported as BodyShouldNotBeNull and never as CorruptResponse.
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                // Only the BaseResponse class was verified. Its type argument is erased at
                // runtime, so this cast cannot fail here, and a result of some other type would
                // only fail where a caller uses it as LoginResponseDTO.
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<LoginResponseDTO>

                try {
                    // Branches are tried from top to bottom and the first match throws, so the
                    // three httpCode checks win over errorCode, typeCode and hasError. Example: a
                    // body whose httpCode equals HttpCodeApi.WARNING.code and whose hasError is
                    // true throws WarningMessage, not ApiErrorResponse. When no branch matches,
                    // the when does nothing and base.result is delivered.
                    when {
                        // In login a SUCCESS httpCode does not produce ApiResponse.Success. The
                        // SuccessMessage is rebuilt by the catch below, reaches the outer catch,
                        // and arrives at the caller as a Failure whose exception carries
                        // base.message.
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        // errorCode is examined only after the three httpCode values. A logout
                        // errorCode on a body that also carries one of those httpCodes is
                        // therefore reported as that status message instead of LogoutMessage.
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        // typeCode is converted with toInt before being compared with the
                        // TypeCodeApi codes, and a null typeCode fails both typeCode branches.
                        // These two branches carry userMessage, with an absent one becoming an
                        // empty string, while the hasError branch below carries message.
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            base.userMessage.orEmpty()
                        )
                        // Reached only when none of the codes above matched. If hasError is false
                        // here the response passes as a success even when result is null, and the
                        // !! below then throws.
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }

                // !! throws NullPointerException for a missing result, which the catch below turns
                // into a Failure. Because result is called inside the try, an exception thrown by
                // the callback itself also lands in that catch.
                result(ApiResponse.Success(data = base.result!!))

            } catch (error: Exception) {
                // In login every error is recorded, status messages and NullPointerException
                // included, before the message for the caller is built.
                FirebaseCrashlytics.getInstance().recordException(error)
                // isServiceValidation is true only for LoginError instances. Every NetworkError,
                // including the four rebuilt status messages, goes through with false.
                val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                    exception = error,
                    isServiceValidation = error is LoginError
                )
                // The Failure carries both the text from getApiClientMessage and the original
                // exception, so a caller can branch on the exception's type, for example
                // LoginError.AccountVerificationRequired, to read its model.
                result(ApiResponse.Failure(errorMessage, error))
            }
        }
    }



    /**
     * POSTs a new account with API-key authorization. A response that ends in one of the four
     * status messages never reaches result: success, warning and error messages become
     * CodeStatusEvent posts, and LogoutMessage becomes a LogoutEventTicket. NetworkError.Wait ends
     * the coroutine silently. Only the remaining failures and the success value reach result, so a
     * caller must not count on one callback per request.
     */
    override fun register(
        request: RegisterUserRequestDTO,
        result: (ApiResponse<RegisterUserResponseDTO>) -> Unit
    ) {
        // A no-op onErrorHttp: whatever executeRequest reports through this lambda is discarded,
        // and only what executeRequest returns or throws decides the outcome.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // Shadows the DTO parameter. The DTO is sent as returned by addFilePrefixIfMissing, as
        // updateUser also does; every other method here sends its DTO unchanged.
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/cuenta",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request.addFilePrefixIfMissing(),
            responseType = object : TypeToken<BaseResponse<RegisterUserResponseDTO>>() {}.type
        )

        // Same detached launch on the main dispatcher as login, so callbacks and EventBus posts
        // from this request all happen on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Uses API-key authorization like login but leaves validLogout at executeRequest's
                // default. The Any type argument again leaves the body's typing to the block
                // below.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                // Same three-way reduction as in login. The two explicit rethrows keep
                // BodyShouldNotBeNull and CorruptResponse distinct from UnknownError by the time
                // they reach the routing below.
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                // Unchecked for the same reason as in login: only the BaseResponse class was
                // verified, not RegisterUserResponseDTO as its type argument.
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<RegisterUserResponseDTO>
                // Same first-match order as login. Example: a body whose httpCode matches none of
                // the three HttpCodeApi codes, with no logout errorCode, a null typeCode and
                // hasError true, throws ApiErrorResponse(base.message), which reaches result as a
                // Failure.
                try {
                    when {
                        // A SUCCESS httpCode ends in a CodeStatusEvent with
                        // HttpCodeApi.SUCCESS.code and the body's message, and result is never
                        // called for this request.
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        // A logout errorCode ends in a LogoutEventTicket carrying the message,
                        // again without calling result.
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        // A WARNING typeCode is not a WarningMessage. It throws ApiErrorResponse,
                        // which skips the EventBus and reaches result as a Failure carrying
                        // userMessage.
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        // An ERROR typeCode becomes UndefinedErrorResponse. The catch below passes
                        // it through unchanged, so it too reaches result as a Failure.
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // Reached only when no branch threw. A null result throws here and is handled in
                // the else branch below like any other failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Reached for every error except NetworkError.Wait, and Wait can only come
                    // from executeRequest or the result callback, since both inner catches replace
                    // unlisted exceptions with UnknownError. The four message types go to the
                    // EventBus and finish the request without calling result. ApiErrorResponse,
                    // UndefinedErrorResponse, UnknownError, BodyShouldNotBeNull, CorruptResponse
                    // and the NullPointerException from !! all take the else branch.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            // Here only the else branch is recorded in Crashlytics. Status
                            // messages and logout are not recorded, unlike in login.
                            FirebaseCrashlytics.getInstance().recordException(error)
                            // Called with the exception alone, so the second parameter that login
                            // and verifyCode set keeps getApiClientMessage's default.
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            // The one path in this method that hands an error to the caller, with
                            // the text from getApiClientMessage and the original exception.
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * PATCHes the verification code with API-key authorization. Error handling follows login, not
     * register: there are no httpCode, typeCode or logout checks and no EventBus posts, and every
     * error is recorded and returned as a Failure, including NetworkError.Wait.
     */
    override fun verifyCode(
        request: VerifyAccountRequestDTO,
        result: (ApiResponse<VerifyAccountResponseDTO>) -> Unit
    ) {
        // A no-op onErrorHttp, so only the returned response or a thrown exception matters.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.PATCH,
            url = "/api-movil/cuentas/verificar",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<VerifyAccountResponseDTO>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the same arguments as register: API-key authorization, the positional 1,
                // and the no-op handler.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                // The same body reduction as the other methods; its three outcomes all end up in
                // the catch at the bottom of this method.
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<VerifyAccountResponseDTO>
                // Only hasError decides failure here; httpCode, typeCode and userMessage are
                // ignored. Example: hasError true with errorCode equal to
                // VerificationCode.INCORRECT_CODE.code throws IncorrectCode(base.message), while
                // any other errorCode throws ApiErrorResponse with the same message.
                if (base.hasError) {
                    // when compares errorCode with the enum's Long code by equality, so a null
                    // errorCode matches no branch and takes else.
                    when (base.errorCode) {
                        VerificationCode.INCORRECT_CODE.code -> throw VerificationError.IncorrectCode(base.message)
                        else -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                }
                // With hasError false the result must be present; a null one throws
                // NullPointerException and becomes a Failure below.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Every error is recorded, including IncorrectCode, which is an expected user
                // mistake rather than a transport problem.
                FirebaseCrashlytics.getInstance().recordException(error)
                // The second argument is true only for VerificationError, which lets
                // getApiClientMessage tell an IncorrectCode apart from ApiErrorResponse and
                // network failures.
                val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                    error,
                    error is VerificationError
                )
                // The caller gets the text and the exception; testing for
                // VerificationError.IncorrectCode is how it recognises a wrong code.
                result(ApiResponse.Failure(errorMessage, error))
            }
        }
    }

    /**
     * Holds the errorCode value that verifyCode and verifyCodeComplement single out in their when.
     * Adding an entry here changes nothing until a branch for it is added to those whens.
     */
    enum class VerificationCode(val code: Long) {
        INCORRECT_CODE(4561),
    }

    /**
     * Failures specific to code verification. The non-null message override matches LoginError,
     * and getApiClientMessage receives true as its second argument for any subclass thrown in
     * verifyCode or verifyCodeComplement.
     */
    sealed class VerificationError(override val message: String) : Exception(message) {
        class CodeExpired(
            message: String
        ) : VerificationError(message)

        class IncorrectCode(
            message: String
        ) : VerificationError(message)
    }

    /**
     * POSTs a request for a new code with API-key authorization but without an onErrorHttp
     * argument, so that parameter takes executeRequest's default. The response is checked and
     * routed exactly as in register.
     */
    override fun resendCode(
        request: ResendCodeRequestDTO,
        result: (ApiResponse<String>) -> Unit
    ) {
        // Sends the ResendCodeRequestDTO unchanged and expects a plain String as base.result.
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/codigo",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<String>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Unlike register, onErrorHttp is omitted here rather than set to a no-op lambda,
                // so whatever executeRequest does by default applies.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    authorizationMode = AuthorizationModeApp.API_KEY
                )

                // Same body reduction; a null body and a non-BaseResponse body stay distinct, and
                // anything else becomes UnknownError.
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<String>
                // Same first-match order as register: the httpCode values win, then the logout
                // errorCode, then typeCode, then hasError.
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        // As elsewhere, only the two typeCode branches use userMessage; an empty
                        // userMessage still produces an ApiErrorResponse whose message is an empty
                        // string.
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // The String from base.result is handed over as is; a null result throws and ends
                // as a Failure in the else branch below.
                result(ApiResponse.Success(base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register: the four message types go to the EventBus without
                    // a result call, and the rest goes to Crashlytics and result.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            // Recorded only on this branch, so status messages and logout tickets
                            // from this endpoint never reach Crashlytics.
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * PUTs the complementary user data. authorizationMode is not passed, so unlike the API-key
     * calls this request uses executeRequest's default mode. Checks and routing follow register.
     */
    override fun updateComplementUser(
        request: ComplementUserRequestDTO,
        result: (ApiResponse<ComplementUserResponseDTO>) -> Unit
    ) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.PUT,
            url = "/api-movil/cuentas/datos-adicionales",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<ComplementUserResponseDTO>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the positional 1 and the no-op handler but no authorizationMode, which is
                // the one argument difference from register's call.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<ComplementUserResponseDTO>
                // Same first-match checks as register, so a SUCCESS httpCode here also ends on the
                // EventBus rather than in result.
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A null ComplementUserResponseDTO throws here and becomes a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register: only errors outside the four message types and
                    // Wait reach result.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * GETs the gender catalogue with API-key authorization. This call omits the positional
     * argument the other API-key calls pass, so that parameter takes executeRequest's default.
     * Routing follows register.
     */
    override fun getGender(result: (ApiResponse<List<GenderDTO>>) -> Unit) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The body is an empty string here and in validateWallet, while deleteAccount and
        // photoPerfil pass null. ApiClient receives each exactly as given.
        val request = ApiRequest(
            method = RequestMethod.GET,
            url = "/api-movil/catalogos/generos",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<List<GenderDTO>>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only apiRequest, authorizationMode and onErrorHttp are passed; every other
                // parameter of executeRequest keeps its default.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<List<GenderDTO>>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }

                // An empty list is a valid Success; only a null result throws here and ends as a
                // Failure.
                result(ApiResponse.Success(data = base.result!!))

            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register, so a status message from the catalogue endpoint
                    // appears as an EventBus post and result is not called.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * POSTs the notification token without the positional argument or authorizationMode, so both
     * take executeRequest's defaults. result receives the Boolean in base.result, and routing
     * follows register.
     */
    override fun updateTokenNotification(
        request: UpdateTokenNotificationRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/save-fcm-token",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only apiRequest and the no-op onErrorHttp are passed, unlike the calls that pass
                // the positional 1.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<Boolean>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A false result is still delivered as Success, so the caller must inspect the
                // value; only a null result fails here.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register: status messages go to the EventBus and the
                    // remaining errors reach result after Crashlytics.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * PUTs the profile update with the default authorization mode, sending the DTO as returned by
     * addFilePrefixIfMissing. Checks and routing follow register.
     */
    override fun updateUser(request: UpdateRequestDTO, result: (ApiResponse<UpdateDataDTO>) -> Unit) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // Like register, this request transforms its body before sending, and the local ApiRequest
        // shadows the DTO parameter.
        val request = ApiRequest(
            method = RequestMethod.PUT,
            url = "/api-movil/cuentas/actualizar",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request.addFilePrefixIfMissing(),
            responseType = object : TypeToken<BaseResponse<UpdateDataDTO>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Same arguments as updateComplementUser: the positional 1 and the no-op handler,
                // with authorizationMode left at its default.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<UpdateDataDTO>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A null UpdateDataDTO throws here and is handled as a Failure in the else branch.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * PATCHes the password change. Only apiRequest and the positional 1 are passed, so onErrorHttp
     * and authorizationMode both take executeRequest's defaults. Checks and routing follow
     * register.
     */
    override fun changePassword(
        request: ChangePasswordRequestDTO,
        result: (ApiResponse<String>) -> Unit
    ) {
        val request = ApiRequest(
            method = RequestMethod.PATCH,
            url = "/api-movil/cuentas/cambiarContrasena",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<String>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This is the shortest argument list among the calls that pass the positional 1.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<String>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // The String result is delivered as is; a null one throws and becomes a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * POSTs a request for a new complementary-data code, taking the same DTO type as resendCode
     * but returning ComplementUserResponseDTO. It uses default authorization and onErrorHttp, with
     * routing as in register.
     */
    override fun resendCodeComplement(
        request: ResendCodeRequestDTO,
        result: (ApiResponse<ComplementUserResponseDTO>) -> Unit
    ) {
        // Shadows the ResendCodeRequestDTO parameter, which is sent unchanged as the body.
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/codigo-datos-adicionales",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<ComplementUserResponseDTO>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // apiClient here is the same property that other methods reach through
                // this@AccountGatewayImp; inside launch an unqualified this would be the
                // CoroutineScope, but property lookup still finds the gateway's field.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<ComplementUserResponseDTO>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A null result throws here and ends as a Failure, like every other method in this
                // class.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as verifyCode against the phone verification path, but with executeRequest's
     * default authorization mode instead of API key. A wrong code yields
     * VerificationError.IncorrectCode, and every error is recorded and returned as a Failure.
     */
    override fun verifyCodeComplement(
        request: VerifyAccountRequestDTO,
        result: (ApiResponse<VerifyAccountResponseDTO>) -> Unit
    ) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.PATCH,
            url = "/api-movil/cuentas/verificar-telefono",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<VerifyAccountResponseDTO>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the positional 1 and the no-op handler; authorizationMode is not set,
                // which is the difference from verifyCode's call.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )

                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<VerifyAccountResponseDTO>
                // As in verifyCode, hasError alone decides failure, and only the INCORRECT_CODE
                // errorCode is told apart from the rest.
                if (base.hasError) {
                    when (base.errorCode) {
                        VerificationCode.INCORRECT_CODE.code -> throw VerificationError.IncorrectCode(
                            base.message
                        )
                        else -> throw NetworkError.ApiErrorResponse(message = base.message)
                    }
                }
                // Reached only when hasError is false; the result must still be non-null or a
                // NullPointerException becomes a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                FirebaseCrashlytics.getInstance().recordException(error)
                // true is passed only for VerificationError, so IncorrectCode is reported
                // differently from ApiErrorResponse here, as in verifyCode.
                val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                    error,
                    error is VerificationError
                )
                result(ApiResponse.Failure(errorMessage, error))
            }
        }
    }

    /**
     * POSTs the device verification code with API-key authorization and reads a Boolean result.
     * Unlike verifyCode, it uses register's full checks and EventBus routing, so a wrong code
     * surfaces as whatever those checks produce rather than as VerificationError.
     */
    override fun verifyCodeDevice(
        request: VerifyCodeDeviceRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/verificarCodigoDispositivo",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Same arguments as register's call: the positional 1, API-key authorization and
                // the no-op handler.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )

                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) {
                        throw NetworkError.CorruptResponse
                    }
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<Boolean>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // As in updateTokenNotification, false is a valid Success value and only a null
                // result fails.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * POSTs the password recovery request with API-key authorization, leaving the positional
     * argument at its default as getGender does. Checks and routing follow register.
     */
    override fun resetPassword(
        request: RecoverPasswordRequestDTO,
        result: (ApiResponse<String>) -> Unit
    ) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        val request = ApiRequest(
            method = RequestMethod.POST,
            url = "/api-movil/cuentas/recuperar/enviarCorreo",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = object : TypeToken<BaseResponse<String>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Same argument set as getGender's call: apiRequest, API-key authorization and the
                // no-op handler.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<String>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }

                // Delivers the String result; a null one becomes a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register, so a SUCCESS httpCode from this endpoint is
                    // announced on the EventBus and result is not called.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends DELETE with no body and the default authorization mode. Even a successful deletion
     * must carry a non-null String result, or the caller gets a Failure. No local session state is
     * touched here; the caller learns the outcome only through result or the EventBus.
     */
    override fun deleteAccount(result: (ApiResponse<String>) -> Unit) {
        // body is null here, not the empty string used by getGender and validateWallet.
        val request = ApiRequest(
            method = RequestMethod.DELETE,
            url = "/api-movil/cuentas/eliminar",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = null,
            responseType = object : TypeToken<BaseResponse<String>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the positional 1 only, so onErrorHttp and authorizationMode take their
                // defaults.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<String>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A null result string throws here and is turned into a Failure below.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register; a logout errorCode from this endpoint produces a
                    // LogoutEventTicket, like every other register-style method.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * GETs the profile picture reference as a String. Only apiRequest is passed, so every optional
     * parameter of executeRequest keeps its default. Routing follows register.
     */
    override fun photoPerfil(result: (ApiResponse<String>) -> Unit) {
        val request = ApiRequest(
            method = RequestMethod.GET,
            url = "/api-movil/cuentas/usuario-perfil",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = null,
            responseType = object : TypeToken<BaseResponse<String>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This is the only call in the class that passes nothing but apiRequest.
                val response = this@AccountGatewayImp.apiClient.executeRequest<Any>(
                    apiRequest = request
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<String>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // The String result is delivered unchanged; a null one becomes a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * GETs the wallet validation with the default authorization mode and reads the result as
     * UserData. Checks and routing follow register.
     */
    override fun validateWallet(result: (ApiResponse<UserData>) -> Unit) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // Uses an empty-string body on a GET, as getGender does.
        val request = ApiRequest(
            method = RequestMethod.GET,
            url = "/api-movil/cuentas/valida-monedero",
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<UserData>>() {}.type
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the positional 1 and the no-op handler, leaving authorizationMode at its
                // default.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    val value = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (value !is BaseResponse<*>) throw NetworkError.CorruptResponse
                    value
                } catch (error: NetworkError.CorruptResponse) {
                    throw error
                } catch (error: NetworkError.BodyShouldNotBeNull) {
                    throw error
                } catch (error: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val base = body as BaseResponse<UserData>
                try {
                    when {
                        base.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(base.message)
                        base.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(base.message)
                        base.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(base.message)
                        base.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(base.message)
                        base.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            message = base.userMessage.orEmpty()
                        )
                        base.hasError -> throw NetworkError.ApiErrorResponse(
                            message = base.message
                        )
                    }
                } catch (error: Exception) {
                    // Anything unexpected while checking the response becomes UnknownError
                    throw when (error) {
                        is NetworkError.SuccessMessage -> NetworkError.SuccessMessage(error.message.toString())
                        is NetworkError.WarningMessage -> NetworkError.WarningMessage(error.message.toString())
                        is NetworkError.ErrorMessage -> NetworkError.ErrorMessage(error.message.toString())
                        is NetworkError.LogoutMessage -> NetworkError.LogoutMessage(error.message.toString())
                        is NetworkError.ApiErrorResponse, is NetworkError.UndefinedErrorResponse -> error
                        else -> NetworkError.UnknownError
                    }
                }
                // A null UserData throws here and ends as a Failure.
                result(ApiResponse.Success(data = base.result!!))
            } catch (error: Exception) {
                // Status messages go to the event bus, other errors reach the caller
                if (error !is NetworkError.Wait) {
                    // Same routing as register.
                    when (error) {
                        is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, error.message.toString()))
                        )
                        is NetworkError.WarningMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, error.message.toString()))
                        )
                        is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                            CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, error.message.toString()))
                        )
                        is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                            LogoutEventTicket(true, error.message.toString())
                        )
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(error)
                            val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                                error
                            )
                            result(ApiResponse.Failure(errorMessage, error))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds no ApiRequest and performs no BaseResponse checks. It only wraps
     * apiClient.getAccessToken in the same launch-and-callback pattern as the other methods.
     */
    override fun getRefreshAccessToken(result: (ApiResponse<String>) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // getAccessToken refreshes an expired token through the refresh endpoint; whatever
                // it returns, an empty string included, is delivered as Success.
                val token = this@AccountGatewayImp.apiClient.getAccessToken()
                result(ApiResponse.Success(data = token))
            } catch (error: Exception) {
                // Every failure is recorded and returned; there is no Wait check and no EventBus
                // routing here.
                FirebaseCrashlytics.getInstance().recordException(error)
                // Uses the one-argument form, as the register-style methods do.
                val errorMessage = this@AccountGatewayImp.apiClient.getApiClientMessage(
                    error
                )
                result(ApiResponse.Failure(errorMessage, error))
            }
        }
    }


}
