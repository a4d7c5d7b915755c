package com.welranex.vinden.application

import android.content.Context

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.GsonBuilder

import dagger.hilt.android.HiltAndroidApp

import java.util.concurrent.TimeUnit

import com.google.firebase.FirebaseApp
import com.facebook.FacebookSdk
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.data.DaoSessionProvider
import com.welranex.vinden.data.DatabaseSessionImp
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.helper.NativeKeysHelper

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import storage.StorageService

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
            val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            builder.requestEmail()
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
            val builder = OkHttpClient().newBuilder()
            // Both timeouts are 600 seconds, i.e. ten minutes.
            builder.connectTimeout(600L, TimeUnit.SECONDS)
            builder.callTimeout(600L, TimeUnit.SECONDS)
            // Every request sent through this client passes interceptRequest.
            builder.addInterceptor { chain -> interceptRequest(chain) }
            val client = builder.build()

            val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
            return Retrofit.Builder()
                .baseUrl(AppConfigurations.BASE_URL)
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
                .baseUrl(AppConfigurations.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        // Adds the JSON content type, the API key and a closing connection header to every request
        @JvmStatic fun interceptRequest(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            builder.header("Content-Type", "application/json")
            builder.header("key", "")
            builder.addHeader("Connection", "close")
            return chain.proceed(builder.build())
        }

        /** The app's greenDAO session (DaoSessionProvider's, set up in onCreate). */
        @JvmStatic
        fun getDaoSessionApp(): DaoSession = DaoSessionProvider.session()

        /** Wipes the app's data: every table is dropped and recreated and the secure store emptied. */
        @JvmStatic
        fun clearApp() {
            DatabaseSessionImp(context!!).dropAndRecreateAllTables()
            StorageService(context!!, NativeKeysHelper().sharedPrefKey()).clear()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Stores the application context rather than an activity, so keeping it statically does
        // not hold any screen alive.
        context = applicationContext
        // Firebase (Crashlytics, Messaging) from the google-services values in res/values.
        FirebaseApp.initializeApp(this)
        // Facebook sign-in, from the app id in the manifest (its init provider does not run under Robolectric).
        FacebookSdk.sdkInitialize(this)
        DaoSessionProvider.init(this)
    }
}
