/*
 * Application subclass whose companion object holds shared networking and sign-out helpers.
 * getRetrofit builds Retrofit against the configured base URL with an OkHttp client that has
 * 600-second connect and call timeouts, sends every request through intercept, and parses dates
 * with a fixed pattern. getRetrofitOtp uses the default client and default Gson, so none of those
 * settings apply there. Each call builds a new client.
 */
package com.welranex.vinden.helper

import android.app.Application
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.GsonBuilder
import com.welranex.vinden.common.network.AppConfigurations

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class VindenAppImas : Application() {

    companion object{
        // Sets the JSON content type and asks the server to close the connection
        @JvmStatic fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // header replaces any existing Content-Type, while addHeader below adds Connection
            // alongside any existing value.
            requestBuilder.header("Content-Type", "application/json")
            requestBuilder.addHeader("Connection", "close")

            return chain.proceed(requestBuilder.build())


        }//fun

        @JvmStatic
        fun closeGoogleSession (context:Context){

            val gsOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .apply{
                    this.requestEmail()
                }
                .build()

            val gsClient = GoogleSignIn.getClient(context, gsOptions)

            // Sign-out runs asynchronously and its returned Task is ignored, so failures go
            // unnoticed.
            gsClient.signOut()

        }//fun

        @JvmStatic
        fun getRetrofit():Retrofit{

            val clienteAPI = OkHttpClient().newBuilder().apply {
                    this.connectTimeout(600,
                        TimeUnit.SECONDS)
                    this.callTimeout(
                        600,
                        TimeUnit.SECONDS
                    )
                    this.addInterceptor { chain -> intercept(chain) }
                }.build() //config to Okhttp retrofit

            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()

            return Retrofit.Builder() //create Retrofit
                .baseUrl(AppConfigurations.BASE_URL)
                .client(clienteAPI)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        }//fun

        @JvmStatic
        fun getRetrofitOtp():Retrofit{


            return Retrofit.Builder() //create Retrofit
                .baseUrl(AppConfigurations.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        }//fun

    }//comp

    override fun onCreate() {
        super.onCreate()

    }//fun

}//class
