/*
 * Tells the service component how to build the download objects. It provides a
 * RouteDownloadDataManager over the session taken from DaoSessionClient and a
 * RouteDownloadIterator that wraps that data manager.
 */
package com.welranex.vinden.service;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.service.logic.dataManager.RouteDownloadDataManager;
import com.welranex.vinden.service.logic.iterator.RouteDownloadIterator;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

@Module
@InstallIn(ServiceComponent.class)
public class RouteDownloadModule {

    @Provides
    public RouteDownloadDataManager provideDataManager(DaoSessionClient client) {
        return new RouteDownloadDataManager(client.session());
    }

    @Provides
    public RouteDownloadIterator provideInteractor(RouteDownloadDataManager dataManager) {
        // Neither method has a scope, so each request builds a new iterator and, through its
        // parameter, a new data manager.
        return new RouteDownloadIterator(dataManager);
    }
}
