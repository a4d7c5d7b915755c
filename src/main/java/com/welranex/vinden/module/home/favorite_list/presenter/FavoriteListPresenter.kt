/*
 * Coordinates the favorite-list screen: view actions go to the interactor or router, and
 * interactor results come back here to update the view. Each data request first shows a progress
 * dialog, and each result callback hides it before passing the outcome on, so the dialog stays
 * visible until success, list or error arrives.
 */
package com.welranex.vinden.module.home.favorite_list.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract

import javax.inject.Inject

class FavoriteListPresenter @Inject constructor(private val view: FavoriteListContract.View,
                                                private val interactor: FavoriteListContract.Interactor,
                                                private val router: FavoriteListContract.Router,
                                                private val stringProvider: StringResourceProvider,
) :
        FavoriteListContract.Presenter, FavoriteListContract.InteactorListener, FavoriteListContract.RouterListener {
    init {
        // Registering with both collaborators at construction is what routes their callbacks to
        // the methods below.
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun goToHome() {
        router.goToHome()
    }

    override fun goToAddUpdateFavorite(favoriteId: String?,typeAction:Int) {
        router.goToAddOrUpdateFavorite(favoriteId,typeAction)
    }

    override fun deleteFavorite(favorite: Favorite) {
        // The dialog shown here is hidden only by success or error, whichever comes back for this
        // delete.
        view.showProgressDialog()
        interactor.deleteFavorite(favorite)

    }

    override fun getFavorites() {
        view.showProgressDialog()
        interactor.getFavorites()
    }

    override fun onDestroy() {
        TODO("Not yet implemented")
    }

    /**
     * Implementación de [FavoriteListContract.InteactorListener]
     */

    override fun success() {
        view.hideProgressDialog()
        // success carries no data and is always reported to the view as a completed deletion.
        view.favoriteDeleteSuccess()
    }

    override fun list(list: List<Favorite>) {
        view.hideProgressDialog()
        view.list(list)
    }

    override fun error(error: String) {
        view.hideProgressDialog()
        view.error(error)
    }

    /**
     * Implementación de [FavoriteListContract.RouterListener]
     */
    override fun goToHomeAndMarkFavorite(favorite: Favorite) {
        // A router-listener callback sent straight back to the router, which opens home with this
        // favorite attached.
        router.goToHomeAndMarkFavorite(favorite)
    }

}
