package com.welranex.vinden.helper

import android.app.Application
import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.a_2
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import of.b1_2
import of.k0_2
import of.r0_2

import pf.c_2

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class VindenAppImas : Application() {

    companion object{
        // Sets the JSON content type and asks the server to close the connection
        private fun intercept(chain: k0_2): b1_2 {
            // Requires the chain to be a uf.f_2. Any other chain type throws ClassCastException.
            val realChain = chain as uf.f_2
            val original = realChain.e
            val requestBuilder = original.b()
            requestBuilder.b("Content-Type", "application/json")
            requestBuilder.c.a("Connection", "close")

            // Proceeds with the rebuilt request. The original request object is not modified.
            return realChain.b(requestBuilder.a())


        }//fun

        @JvmStatic
        fun closeGoogleSession (context:Context){

            val gsOptions = GoogleSignInOptions.a_2(GoogleSignInOptions.t)
                .apply{
                    this.a.add(GoogleSignInOptions.u)
                }
                .a()

            val gsClient = a_2.a(context, gsOptions)

            // signOut runs asynchronously, and its result is not awaited here.
            gsClient.signOut()

        }//fun

        @JvmStatic
        fun getRetrofit():Retrofit{

            // Both timeouts here are 600 seconds, which is ten minutes.
            val clienteAPI = r0_2(r0_2().a().apply {
                    this.a(600,
                        TimeUnit.SECONDS)
                    this.x = c_2.b(
                        600,
                        TimeUnit.SECONDS
                    )
                    this.c.add { chain -> intercept(chain) }
                }) //config to Okhttp retrofit

            val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ")
                .create()

            // A new client and Retrofit instance is built on every call.
            return Retrofit.Builder() //create Retrofit
                .baseUrl("")
                .client(clienteAPI)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

        }//fun

        @JvmStatic
        fun getRetrofitOtp():Retrofit{


            // Uses Retrofit's default client and a plain Gson, so there are no interceptor
            // headers, extended timeouts or custom date format.
            return Retrofit.Builder() //create Retrofit
                .baseUrl("")
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        }//fun

    }//comp

    override fun onCreate() {
        super.onCreate()

    }//fun

}//class
