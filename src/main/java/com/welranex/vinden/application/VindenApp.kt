package com.welranex.vinden.application

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.GsonBuilder

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

import of.b1_2
import of.k0_2
import of.r0_2
import of.u0_2

import pf.c_2

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import uf.f_2

@HiltAndroidApp
class VindenApp: Hilt_VindenApp() {
    /**
     * Set in onCreate; until Application.onCreate runs it is null and closeGoogleSession throws on
     * context!!.
     */
    companion object {
        @JvmStatic
        var context: Context? = null
            private set

        @JvmStatic
        fun closeGoogleSession() {
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.t)
            builder.a.add(GoogleSignInOptions.u)
            val gso = builder.build()

            // signOut returns a Task that is not awaited, so sign-out may still be pending when
            // this returns.
            val mGoogleSignInClient = GoogleSignIn.getClient(context!!, gso)
            mGoogleSignInClient.signOut()
        }

        /**
         * Each call builds a new client and Retrofit instance.
         */
        @JvmStatic
        fun getRetrofit(): Retrofit {
            val builder = r0_2().a()
            // Both timeouts are 600 seconds, i.e. ten minutes.
            builder.a(600L, TimeUnit.SECONDS)
            builder.x = c_2.b(600L, TimeUnit.SECONDS)
            // Every request sent through this client passes interceptRequest.
            builder.c.add { chain -> interceptRequest(chain) }
            val client = r0_2(builder)

            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ").create()
            return Retrofit.Builder()
                .baseUrl("")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        /**
         * Uses neither the client, timeouts, headers nor date format of getRetrofit.
         */
        @JvmStatic
        fun getRetrofitOtp(): Retrofit {
            return Retrofit.Builder()
                .baseUrl("")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // Adds the JSON content type, the API key and a closing connection header to every request
        private fun interceptRequest(chain: k0_2): b1_2 {
            val realChain = chain as f_2
            val builder: u0_2 = realChain.e.b()
            builder.b("Content-Type", "application/json")
            builder.b("key", "")
            builder.c.a("Connection", "close")
            return realChain.b(builder.a())
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stores the application context rather than an activity, so keeping it statically does
        // not hold any screen alive.
        context = applicationContext
    }
}
