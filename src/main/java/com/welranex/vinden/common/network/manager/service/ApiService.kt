package com.welranex.vinden.common.network.manager.service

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

interface ApiService {
    @GET
    suspend fun <T> getRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): Response<T>

    /**
     * The body is serialized by the converter configured on the Retrofit instance.
     */
    @POST
    suspend fun <T> postRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<T>

    @PUT
    suspend fun <T> putRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<T>

    @DELETE
    suspend fun <T> deleteRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryParams: Map<String, String>
    ): Response<T>

    @PATCH
    suspend fun <T> patchRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: Any?
    ): Response<T>
}
