/*
 * Gives the app one place to send REST calls and to check connectivity. executeRequest first
 * checks that the active network has validated internet and records a request id. It then picks
 * the Retrofit service for the default base URL or for the host named in the alternate-route
 * header, dispatches by HTTP method, and maps failures to NetworkError values. The set of active
 * ids is shared with cancelRequest and cancelAllRequests: removing an id makes the pending call
 * throw UserCancelledError when its response arrives. Construction registers a default-network
 * callback, which unregisterNetworkCallbackSafely undoes.
 */
package com.welranex.vinden.common.network.manager

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.welranex.vinden.common.network.features.interceptors.RequestInterceptor
import com.welranex.vinden.common.network.manager.service.ApiService
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkManagerImp @Inject constructor(
    private val baseUrl: String,
    private val gson: Gson,
    private val interceptors: Array<RequestInterceptor>,
    private val context: Context
) : NetworkManager {
    /**
     * Set to true only after registerDefaultNetworkCallback returns without throwing.
     * Unregistering resets it even when that fails.
     */
    private var isCallbackRegistered = false

    /**
     * Built once, on the first createService or executeRequest call, so the OkHttp client and its
     * interceptors are created only then.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                createOkHttpClient()
            )
            .build()
    }

    /**
     * Written by executeRequest just before createAltService reads it through
     * alternateRouteRetrofit. It is a single field shared by every call on this instance.
     */
    private var alternateRoute = ""
    // The app's Retrofit (its client and converter) with the host this request's header names.
    private val alternateRouteRetrofit: Retrofit get() = retrofit.newBuilder().baseUrl(alternateRoute).build()

    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkStateListener: NetworkStateListener by lazy {
        NetworkStateListener { }
    }

    /**
     * Initializers and init blocks run in declaration order, so activesRequests, declared below,
     * is not yet set while this runs and must not be touched here.
     */
    init {
        registerNetworkCallbackSafely()
    }

    /**
     * Holds the ids of requests whose results are still wanted. An id that is missing when the
     * response arrives means the caller cancelled.
     */
    private val activesRequests = HashSet<String>()

    private fun <T> createAltService(serviceClass: Class<T>): T {
        return alternateRouteRetrofit.create(serviceClass)
    }

    private fun createOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val builder = OkHttpClient.Builder()
            .connectTimeout(
                30L,
                TimeUnit.SECONDS
            ) // establecer tiempo de espera de conexión
            .readTimeout(60L, TimeUnit.SECONDS) // establecer tiempo de espera de lectura
            .writeTimeout(
                60L,
                TimeUnit.SECONDS
            ) // establecer tiempo de espera de escritura
            .retryOnConnectionFailure(retryOnConnectionFailure = true) // permitir reintentar si falla la conexión
            .followRedirects(followRedirects = true)
        // add the interceptors
        interceptors.forEach { interceptor ->
            builder.addInterceptor(Interceptor { chain ->
                val request = interceptor.interceptRequest(chain)
                // Each RequestInterceptor is wrapped as an OkHttp application interceptor in array
                // order, so the first one sees the request first and the response last. Each can
                // replace the request before proceed and the response after it.
                val realChain = chain as RealInterceptorChain
                val response = realChain.proceed(request)
                interceptor.interceptResponse(realChain, response)
            })
        }

        return builder.build()
    }

    private fun existsAlternatePath(headers: Map<String, String>): Boolean {
        // True only when the header is present and non-blank, so a value of spaces counts as no
        // alternate route.
        return headers[HEADER_ALT_ROUTE]?.isNotBlank() == true
    }

    private fun getAlternatePath(headers: Map<String, String>): String? {
        return headers[HEADER_ALT_ROUTE]?.takeIf { it.isNotBlank() }
    }

    override fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }

    /**
     * Both INTERNET and VALIDATED must be present on the active network. For example, a network
     * that lists INTERNET but is not validated returns false without any ping. shouldPing adds a
     * blocking HTTP check on top.
     */
    override fun isInternetAvailable(shouldPing: Boolean): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        val hasInternet = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

        return hasInternet && isValidated && if (shouldPing) pingUrl() else true
    }

    /**
     * Blocks the calling thread. Only HTTP 200 counts as reachable; any other status, a connect
     * that exceeds 1000 ms, or any exception gives false. The system property lets the target
     * change without editing code.
     */
    private fun pingUrl(urlString: String = System.getProperty(PING_URL_PROPERTY, "https://www.google.com")): Boolean {
        return try {
            val url = URL(urlString)
            (url.openConnection() as HttpURLConnection).run {
                connectTimeout = 1000
                connect()
                responseCode == HttpURLConnection.HTTP_OK
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun generateRandomRequestId(): String = UUID.randomUUID().toString()

    override fun cancelAllRequests() {
        // Clearing the set makes every in-flight executeRequest throw UserCancelledError when its
        // response arrives. The HTTP calls themselves keep running.
        activesRequests.clear()
    }

    override fun cancelRequest(requestId: String) {
        activesRequests.remove(requestId)
    }

    @SuppressLint("NewApi")
    private fun registerNetworkCallbackSafely() {
        if (isCallbackRegistered) return
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        try {
            connectivityManager.registerDefaultNetworkCallback(networkStateListener)
            isCallbackRegistered = true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * An IllegalArgumentException from unregistering an unknown callback is only logged, and other
     * failures go to Crashlytics. In every case the flag is cleared.
     */
    fun unregisterNetworkCallbackSafely() {
        if (!isCallbackRegistered) return
        try {
            connectivityManager.unregisterNetworkCallback(networkStateListener)
        } catch (e: IllegalArgumentException) {
            Log.w("NetworkCallback", "Callback wasn't registered", e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            isCallbackRegistered = false
        }
    }

    override suspend fun <T> executeRequest(apiRequest: ApiRequest): Response<T> {
        // Thrown before the try, so NoInternetConnection reaches the caller unchanged and no id is
        // recorded.
        if (!isInternetAvailable()) {
            throw NetworkError.NoInternetConnection
        }
        // Ids must be unique among in-flight calls. If two share one, the first to finish removes
        // it and the second then throws UserCancelledError.
        val requestId = apiRequest.requestId ?: generateRandomRequestId()
        activesRequests.add(requestId)

        return try {
            // The alternate route builds a fresh Retrofit for each call, using the header value as
            // its base URL. Retrofit rejects a base URL whose path does not end in '/', and the
            // catch turns that into UnknownError. The ?: "" fallback never applies, because
            // existsAlternatePath has already seen a non-blank value.
            val service = if (existsAlternatePath(apiRequest.headers)) {
                alternateRoute = getAlternatePath(apiRequest.headers) ?: ""
                createAltService(ApiService::class.java)
            } else {
                createService(ApiService::class.java)
            }
            // GET and DELETE send query parameters, while POST, PUT and PATCH send the body. A
            // null body makes requireNotNull throw IllegalArgumentException, which ends as
            // UnknownError.
            val response = when (apiRequest.method) {
                RequestMethod.GET -> service.getRequest(
                    apiRequest.url, apiRequest.headers, apiRequest.queryParams
                )

                RequestMethod.POST -> service.postRequest(
                    apiRequest.url,
                    apiRequest.headers,
                    requireNotNull(apiRequest.body)
                )

                RequestMethod.DELETE -> service.deleteRequest(
                    apiRequest.url, apiRequest.headers, apiRequest.queryParams
                )

                RequestMethod.PUT -> service.putRequest(
                    apiRequest.url,
                    apiRequest.headers,
                    requireNotNull(apiRequest.body)
                )

                RequestMethod.PATCH -> service.patchRequest(
                    apiRequest.url,
                    apiRequest.headers,
                    requireNotNull(apiRequest.body)
                )
            }

            // The id is checked only after the response has fully arrived, so cancelling discards
            // the result rather than stopping the transfer.
            if (activesRequests.contains(requestId)) {
                activesRequests.remove(requestId)
                @Suppress("UNCHECKED_CAST")
                (response as Response<T>)
            } else {
                throw NetworkError.UserCancelledError
            }
        } catch (e: Exception) {
            when {
                // Cancellation passes through unchanged, so the caller's coroutine stops.
                e is CancellationException -> throw e
                // The message check runs next, so any exception whose message mentions "timeout"
                // becomes TimeOut whatever its type.
                e.message?.contains("timeout", ignoreCase = true) == true -> {
                    throw NetworkError.TimeOut
                }

                e is NetworkError.UserCancelledError -> {
                    throw e
                }

                else -> {
                    throw NetworkError.UnknownError
                }
            }
        }
    }

    /**
     * The alternate-route header stays among the headers handed to the service, so it is also sent
     * to the server.
     */
    companion object {
        const val HEADER_ALT_ROUTE = "AltUrlService"
        /** The setting that points the connectivity ping elsewhere (tests point it at the stand-in server). */
        const val PING_URL_PROPERTY = "vinden.pingUrl"
    }
}
