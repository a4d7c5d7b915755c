/*
 * Tests AccountGatewayImp over the ApiClient that ApiModule's factories build, wired to a
 * StandInServer and a preferences store named for this test. The callback API is turned into
 * return values by await(), which idles the main looper until an answer comes or 10 seconds pass.
 * Most tests first register and verify an account through the gateway. They then log in with the
 * right or wrong password, or force a token refresh. The last test instead sends raw requests to a
 * second server chosen by header.
 */
package com.welranex.vinden.network.gateway.accounts

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.welranex.vinden.common.network.ApiModule
import com.welranex.vinden.common.network.StandInNetwork
import com.welranex.vinden.common.network.manager.NetworkManagerImp
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.preferences.DataStorageWrapper
import com.welranex.vinden.helper.FinalRouterManager
import com.welranex.vinden.module.session.login_option.mappers.toAuthenticationJWT
import com.welranex.vinden.network.gateway.accounts.dto.request.LoginRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.RegisterUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.request.VerifyAccountRequestDTO
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.response.LoginResponseDTO
import com.welranex.vinden.network.gateway.routes.response.VersionDTO
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.StorageService
import stubs.server.AccountEndpoints
import stubs.server.HomeEndpoints
import stubs.server.StandInServer

/** The account gateway through the app's ApiClient (built as ApiModule's factories build it) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountGatewayImpTest {

    private lateinit var server: StandInServer
    private lateinit var prefs: AppPreferences
    private lateinit var gateway: AccountGatewayImp
    private val email = "ana@example.com"

    @Before
    fun setUp() {
        server = StandInNetwork.start()
        val context = RuntimeEnvironment.getApplication()
        // The token manager and the ApiClient both receive this same preferences instance, so a
        // refreshed token lands where the test reads it.
        prefs = AppPreferences(DataStorageWrapper(StorageService(context, "account-gateway-test")))
        // FinalRouterManagerImp is not in the build yet; nothing here routes.
        val router = object : FinalRouterManager {
            override fun goExitApp() {}
            override fun goLogin() {}
            override fun goToNoInternetScreen() {}
        }
        val appContext = ApiModule.provideContext(context)
        val manager = ApiModule.provide(appContext)
        gateway = AccountGatewayImp(
            ApiModule.provideApiClient(manager, ApiModule.provideTokenManager(manager, prefs), router, appContext, prefs)
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Passes the call a callback that stores the answer, then idles the main looper every 5 ms so
     * callbacks queued there can run; it throws AssertionError if nothing arrives within 10 000
     * ms.
     */
    private fun <T> await(call: ((ApiResponse<T>) -> Unit) -> Unit): ApiResponse<T> {
        var answer: ApiResponse<T>? = null
        call { answer = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer ?: throw AssertionError("no answer")
    }

    private fun login(password: String) = await<LoginResponseDTO> {
        // Only the password varies between logins; the email and every other field stay fixed.
        gateway.login(LoginRequestDTO(email, password, "password", null, null, null, null, "device", null, "Ana", "Ruiz"), it)
    }

    private fun registerAndVerify() {
        val registered = await {
            gateway.register(RegisterUserRequestDTO("Ana", "Ruiz", "Paz", "5550001111", email, "Secreta1", "Secreta1",
                "1990-01-01", "", "F", null, null, null, "", "", "device", null), it)
        }
        assertTrue(registered.toString(), registered is ApiResponse.Success)
        // The code is read from the server after registration, so verification uses exactly the
        // one it issued.
        val code = server.part(AccountEndpoints::class.java).codeFor(email)
        assertTrue(await { gateway.verifyCode(VerifyAccountRequestDTO(email, code), it) } is ApiResponse.Success)
    }

    @Test
    fun registerThenLoginGivesTheUserAndAToken() {
        registerAndVerify()
        val session = (login("Secreta1") as ApiResponse.Success).data
        assertEquals(email, session.userData!!.email)
        // The user id the server's verify gives for the returned access token must equal the id in
        // the login answer.
        assertEquals(session.userData!!.userId, server.verify(session.token!!.accessToken))
    }

    @Test
    fun wrongPasswordReachesTheErrorPathWithTheServersMessage() {
        registerAndVerify()
        val failure = (login("Otra") as ApiResponse.Failure).error as NetworkError.ApiHttpError
        assertEquals("Usuario o contraseña incorrectos", failure.errorResponse!!.message)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheCallCarriesTheNewOne() {
        registerAndVerify()
        // A lifetime of -60 seconds makes the issued access token already expired; the lifetime
        // goes back to 3600 so the token issued at refresh is valid.
        server.accessTokenSeconds = -60
        val expired = (login("Secreta1") as ApiResponse.Success).data.token!!
        prefs.authTokenModel = expired.toAuthenticationJWT()
        server.accessTokenSeconds = 3600

        // validateWallet runs with the expired token in preferences, so a successful answer with
        // the account's email means the refresh happened first.
        val wallet = await { gateway.validateWallet(it) }

        assertEquals(email, (wallet as ApiResponse.Success).data.email)
        val refreshed = prefs.authTokenModel!!
        // Both the access token and the refresh token stored in preferences must have changed, so
        // the refresh result was saved.
        assertNotEquals(expired.accessToken, refreshed.accessToken)
        assertNotEquals(expired.refreshToken, refreshed.refreshToken)
    }

    @Test
    fun eachCallGoesToTheHostItsAlternateRouteHeaderNames() {
        // A second server with its version set to 99, so answers from the two hosts can be told
        // apart.
        val other = StandInServer.start(0)
        other.part(HomeEndpoints::class.java).version = 99
        fun versionAt(host: StandInServer) = runBlocking {
            // Same path and API key each time; only the HEADER_ALT_ROUTE header names the host,
            // and the version read shows which server answered.
            val answer = gateway.apiClient.executeRequest<Any>(ApiRequest(
                url = "/api-movil/rutas/version",
                method = RequestMethod.GET,
                headers = mapOf(NetworkManagerImp.HEADER_ALT_ROUTE to host.url()),
                responseType = object : TypeToken<BaseResponse<VersionDTO>>() {}.type
            ), 1, AuthorizationModeApp.API_KEY)
            @Suppress("UNCHECKED_CAST")
            (answer.body() as BaseResponse<VersionDTO>).result.number
        }
        try {
            assertEquals(99, versionAt(other))
            assertEquals(server.part(HomeEndpoints::class.java).version, versionAt(server))
        } finally {
            other.stop()
        }
    }
}
