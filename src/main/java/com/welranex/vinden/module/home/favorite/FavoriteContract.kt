/*
 * Declares the interfaces for a screen that adds or edits a favorite place: view, presenter,
 * interactor and router, plus callback listeners. The interactor's result reaches its listener
 * only through success() or error(String), and both the interactor and the router take their
 * listener through setListener before use.
 */
package com.welranex.vinden.module.home.favorite

import com.welranex.vinden.data.model.Favorite
import com.google.android.gms.maps.model.LatLng

class FavoriteContract {
    interface Router {
        fun setListener(listener: RouterListener)
        fun goBack()
        fun goBackWithAction(location: String)
        fun goBackNoAction(location: String)
        fun goToFavorites()

        fun onDestroy()
    }

    /**
     * Declares no methods, so any object can be passed to Router.setListener.
     */
    interface RouterListener

    interface View {
        fun loading(show: Boolean)
        fun error(error: String)
        fun showProgressDialogInsert()
        fun showProgressDialogUpdate()
        fun hideProgressDialog()
        fun showFinishSaveOrUpdateDialog()
        fun showDialogAlert(title: String?, message: String?)
    }

    interface Presenter {
        fun onBackPressed()
        fun onDestroy()
        fun goNotification(idNotification : String)
        fun insertUpdateFavorite(favorite: Favorite, typeAction: Int)
        fun backEvent(origin: Int, withAction: Boolean, latLng: LatLng?)
        /**
         * Nullable return: callers must handle an id with no stored favorite.
         */
        fun getFavorite(favoriteId: String): Favorite?
    }

    interface Interactor {
        fun setListener(listener: InteactorListener)
        fun onDestroy()
        fun insertOrUpdateFavorite(request: Favorite, favoriteType: Int)
        fun getFavorite(favoriteId: String): Favorite?
    }

    interface InteactorListener {
        fun success()
        fun error(error: String)
    }
}
