/*
 * Groups the interfaces that tie the favorites-list screen together. The presenter drives the
 * interactor for data and the router for navigation. Results flow back through InteactorListener
 * and end at View, which shows a list, an error, or a delete confirmation.
 */
package com.welranex.vinden.module.home.favorite_list

import com.welranex.vinden.data.model.Favorite

class FavoriteListContract {
    interface View {
        fun favoriteDeleteSuccess()
        fun list(list: List<Favorite>)
        fun error(error: String)

        fun showProgressDialog()

        fun hideProgressDialog()
    }
    interface Presenter {
        fun goToAddUpdateFavorite(favoriteId : String?, typeAction : Int)
        fun deleteFavorite(favorite: Favorite)
        fun getFavorites()
        fun goToHome()
        fun goToHomeAndMarkFavorite(favorite: Favorite)
        fun onDestroy()
    }
    interface Router {
        fun goToAddOrUpdateFavorite(favoriteId: String?, typeAction : Int)
        fun goToHome()
        fun goToHomeAndMarkFavorite(favorite: Favorite)
        fun setListener(listener: RouterListener)
    }

    /**
     * Declares no members, so implementing it only marks a type as able to be set on the router.
     */
    interface RouterListener

    interface Interactor {
        fun deleteFavorite(favorite: Favorite)
        fun getFavorites()
        fun setListener(listener: InteactorListener)
    }

    interface InteactorListener {
        fun error(error: String)
        fun success()
        fun list(list: List<Favorite>)
    }
}
