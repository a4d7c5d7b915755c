/*
 * Declares one suspend Retrofit call per HTTP verb, each taking its URL through @Url, so a
 * relative URL is resolved against the Retrofit base URL and an absolute one replaces it. GET and
 * DELETE send query maps, while POST, PUT and PATCH send a body that the Retrofit converter
 * serializes.
 */
package com.welranex.vinden.common.network.manager.service

import com.google.gson.JsonElement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

// Retrofit rejects a type variable in the answer's type, so bodies come back as the JSON tree;
// ApiClient reads it as the request's responseType (castToSpecificFormat).
interface ApiService {
    /**
     * Because the return type is Response, a non-2xx status does not throw; the caller must check
     * isSuccessful and read errorBody itself.
     */
    @GET
    suspend fun getRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): Response<JsonElement>

    @POST
    suspend fun postRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<JsonElement>

    @PUT
    suspend fun putRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<JsonElement>

    /**
     * This DELETE takes no body, so any parameters have to go in queryParams.
     */
    @DELETE
    suspend fun deleteRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): Response<JsonElement>

    @PATCH
    suspend fun patchRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<JsonElement>
}
