/*
 * Registers app-wide singletons in Hilt's SingletonComponent, so each provided type is built once
 * and reused for every injection. The providers form a chain. NativeKeysHelper supplies the file
 * name for StorageService, which is wrapped by DataStorageWrapper and then by AppPreferences.
 * SessionManager combines preferences, storage and DatabaseSession, and FinalRouterManager is
 * built on SessionManager. Hilt works out this order from the parameter types, so no provider
 * calls another directly.
 */
package com.welranex.vinden.application

import android.content.Context

import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.common.preferences.DataStorageWrapper
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.common.providers.StringResourceProviderImp
import com.welranex.vinden.data.DatabaseSession
import com.welranex.vinden.data.DatabaseSessionImp
import com.welranex.vinden.helper.FinalRouterManager
import com.welranex.vinden.helper.FinalRouterManagerImp
import com.welranex.vinden.helper.NativeKeysHelper
import com.welranex.vinden.helper.SessionManager
import com.welranex.vinden.network.gateway.home.IHomeGateway
import com.welranex.vinden.network.gateway.home.IHomeVindenGatewayImp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import storage.StorageService

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideAppPref(wrapper: DataStorageWrapper): AppPreferences {
        return AppPreferences(wrapper)
    }

    /**
     * Takes the application context rather than an activity one, because the singleton outlives
     * any single screen.
     */
    @Provides
    @Singleton
    fun provideDatabaseSession(@ApplicationContext context: Context): DatabaseSession {
        return DatabaseSessionImp(context)
    }

    /**
     * Returned as the IHomeGateway interface, so injection points ask for the interface and never
     * name IHomeVindenGatewayImp.
     */
    @Provides
    @Singleton
    fun provideHomeGateway(): IHomeGateway {
        return IHomeVindenGatewayImp()
    }

    /**
     * AppPreferences is built on this wrapper, so preferences and SessionManager read the same
     * StorageService instance.
     */
    @Provides
    @Singleton
    fun provideLocalStorageManager(secureStorage: StorageService): DataStorageWrapper {
        return DataStorageWrapper(secureStorage)
    }

    @Provides
    @Singleton
    fun provideNativeKeysHelper(): NativeKeysHelper {
        return NativeKeysHelper()
    }

    /**
     * SessionManager gets the same AppPreferences, StorageService and DatabaseSession instances as
     * every other injection point, not copies of its own.
     */
    @Provides
    @Singleton
    fun provideSessionManager(
        @ApplicationContext context: Context,
        preferences: AppPreferences,
        secureStorage: StorageService,
        session: DatabaseSession
    ): SessionManager {
        return SessionManager(context, preferences, secureStorage, session)
    }

    /**
     * The storage file name comes from NativeKeysHelper, so this provider needs
     * provideNativeKeysHelper first. The one StorageService it returns is shared by DataStorageWrapper and
     * SessionManager.
     */
    @Provides
    @Singleton
    fun secureStorageManager(@ApplicationContext context: Context, keysHelper: NativeKeysHelper): StorageService {
        val fileName: String = keysHelper.sharedPrefKey()
        return StorageService(context, fileName)
    }

    @Provides
    @Singleton
    fun provideStringResource(@ApplicationContext context: Context): StringResourceProvider {
        return StringResourceProviderImp(context)
    }

    /**
     * Because this needs SessionManager, asking for a FinalRouterManager first builds the whole
     * keys, storage, preferences and session chain.
     */
    @Provides
    @Singleton
    fun providerRouteManager(@ApplicationContext context: Context, manager: SessionManager): FinalRouterManager {
        return FinalRouterManagerImp(context, manager)
    }
}
