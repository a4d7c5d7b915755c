/*
 * Tells Hilt how to build the favorites-list screen's parts inside an activity component. The
 * current Activity is cast to FavoriteListActivity, which also serves as the view and hosts the
 * router. The presenter is built from view, interactor, router and string provider, and the
 * interactor wraps the data manager. The data manager gets the gateway, a session from
 * DaoSessionClient, and a Context. No provider here carries a scope annotation, so each injection
 * point builds its own instance.
 */
package com.welranex.vinden.module.home.favorite_list

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManager
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface
import com.welranex.vinden.module.home.favorite_list.interactor.FavoriteListInterator
import com.welranex.vinden.module.home.favorite_list.presenter.FavoriteListPresenter
import com.welranex.vinden.module.home.favorite_list.router.FavoriteListRouter
import com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object FavoriteListModule {

    @Provides
    fun provideActivity(activity: Activity): FavoriteListActivity {
        // The cast throws ClassCastException if a binding from this module is requested inside any
        // other activity, even though the module is installed in every ActivityComponent.
        return activity as FavoriteListActivity
    }

    @Provides
    fun provideView(activity: FavoriteListActivity): FavoriteListContract.View {
        // Requires FavoriteListActivity to implement the View contract, or the cast fails at
        // runtime.
        return activity as FavoriteListContract.View
    }

    @Provides
    fun providePresenter(
        view: FavoriteListContract.View,
        interactor: FavoriteListContract.Interactor,
        router: FavoriteListContract.Router,
        stringProvider: StringResourceProvider
    ): FavoriteListContract.Presenter {
        return FavoriteListPresenter(view, interactor, router, stringProvider)
    }
    @Provides
    fun provideInteractor(manager: FavoriteListDataManagerInterface): FavoriteListContract.Interactor {
        return FavoriteListInterator(manager)
    }
    @Provides
    fun provideRouter(activity: FavoriteListActivity): FavoriteListContract.Router {
        return FavoriteListRouter(activity)
    }

    @Provides
    fun provideDataManager(trasporGateway: IFavoriteGatewayV2,client : DaoSessionClient,context: Context): FavoriteListDataManagerInterface{
        // client.session() is called each time a data manager is provided.
        return FavoriteListDataManager(trasporGateway, client.session(), context)
    }

}
