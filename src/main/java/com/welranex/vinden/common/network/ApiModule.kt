/*
 * Hilt builds a chain of providers from the Application: Context comes first, then the
 * NetworkManager built from it, then the token manager from the NetworkManager and AppPreferences,
 * and last the ApiClient from all of these plus FinalRouterManager. None of the providers has a
 * scope annotation, so Dagger builds a new object each time one of these types is injected in an
 * activity component.
 */
package com.welranex.vinden.common.network

import android.app.Application
import android.content.Context
import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.ApiClientImp
import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManager
import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManagerImp
import com.welranex.vinden.common.network.features.interceptors.PrimaryAppInterceptor
import com.welranex.vinden.common.network.features.interceptors.RequestInterceptor
import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.common.network.manager.NetworkManagerImp
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.FinalRouterManager
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Builds the network layer for the screens: the NetworkManager against AppConfigurations.BASE_URL
 * with the app's interceptors, the token manager and the ApiClient the gateways use.
 */
@Module
@InstallIn(ActivityComponent::class)
object ApiModule {

    /**
     * Context is bound to the Application, so every provider below gets the application context
     * and never an activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    /**
     * BASE_URL is a getter that reads the system property, so the address is fixed when this
     * provider runs; setting the property later does not change a manager that already exists. The
     * array holds a single interceptor.
     */
    @Provides
    fun provide(context: Context): NetworkManager = NetworkManagerImp(
        AppConfigurations.BASE_URL,
        GsonBuilder().create(),
        arrayOf<RequestInterceptor>(PrimaryAppInterceptor(context)),
        context
    )

    /**
     * Takes the NetworkManager built by the provider above.
     */
    @Provides
    fun provideTokenManager(manager: NetworkManager, prefProvider: AppPreferences): AuthorizationTokenManager =
        AuthorizationTokenManagerImp(manager, prefProvider)

    /**
     * The ApiClient shares the same NetworkManager and Context as the token manager it is given.
     */
    @Provides
    fun provideApiClient(
        manager: NetworkManager,
        authorizationTokenManager: AuthorizationTokenManager,
        routerManager: FinalRouterManager,
        context: Context,
        prefProvider: AppPreferences
    ): ApiClient = ApiClientImp(manager, authorizationTokenManager, routerManager, context, prefProvider)
}
