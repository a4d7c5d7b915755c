package com.welranex.vinden.module.home.favorite

import android.app.Activity
import android.content.Context

import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManager
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerInterface
import com.welranex.vinden.module.home.favorite.interactor.FavoriteInterator
import com.welranex.vinden.module.home.favorite.presenter.FavoritePresenter
import com.welranex.vinden.module.home.favorite.router.FavoriteRouter
import com.welranex.vinden.module.home.favorite.view.FavoriteActivity
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object FavoriteModule {
    /**
     * Provee una instancia de la actividad de agregar o editar favorito
     * @param activity: Actividad de agregar o editar favorito
     */
    @Provides
    fun provideActivity(activity: Activity): FavoriteActivity {
        // This cast throws ClassCastException unless the hosting activity is FavoriteActivity, so
        // these bindings can only be resolved inside that activity.
        return activity as FavoriteActivity
    }

    /**
     * Provee una instancia del DAO (Data Access Object) para el manejo de preferencias de usuario mediante el API
     * @param trasporGateway: Interfaz para acceso al API de manejar de favoritos
     * @param client: Cliente para acceso a la base de datos
     */
    @Provides
    fun provideDataManager(trasporGateway: IFavoriteGatewayV2,
                           client: DaoSessionClient, context: Context
    ): FavoriteDataManagerInterface {
        // Not scoped: each injection builds a new data manager over the session returned by
        // client.session() at that moment.
        return FavoriteDataManager(trasporGateway, client.session(), context)
    }

    /**
     * Provee una instancia de interactor de agregar o editar favorito
     * @param manager: DAO (Data Access Object) para el manejo de preferencias de usuario mediante el API
     */
    @Provides
    fun provideInteractor(manager: FavoriteDataManagerInterface): FavoriteContract.Interactor  {
        return FavoriteInterator(manager)
    }

    /**
     * Provee una instancia de presentador de agregar o editar favorito
     * @param view: Vista de agregar o editar favorito
     * @param interactor: Casos de uso para agregar o editar favorito
     * @param router: Enrutador de agregar o editar favorito
     * @param stringProvider: Proveedor de cadenas de texto
     */
    @Provides
    fun providePresenter(
        view: FavoriteContract.View,
        interactor: FavoriteContract.Interactor,
        router: FavoriteContract.Router,
        stringProvider: StringResourceProvider
    ): FavoriteContract.Presenter  {
        // Not scoped: each injection point receives its own presenter, with its own interactor and
        // data manager chain.
        return FavoritePresenter(view, interactor, router, stringProvider)
    }

    /**
     * Provee una instancia de enrutador de agregar o editar favorito
     * @param activity: Actividad de agregar o editar favorito
     */
    @Provides
    fun provideRouter(activity: FavoriteActivity): FavoriteContract.Router  {
        // The router and the view are both built from the same FavoriteActivity instance.
        return FavoriteRouter(activity)
    }

    /**
     * Provee una instancia de vista de agregar o editar favorito
     * @param activity: Actividad de agregar o editar favorito
     */
    @Provides
    fun provideView(
        activity: FavoriteActivity
    ): FavoriteContract.View {
        return activity
    }
}
