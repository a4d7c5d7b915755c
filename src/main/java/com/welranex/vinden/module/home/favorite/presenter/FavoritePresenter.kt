/*
 * Drives the favorite add/edit screen. At construction it registers itself as listener on both
 * interactor and router, so their results come back to it. A save shows a progress dialog, goes
 * through the interactor, and ends in success or error. Both outcomes hide the dialog before
 * showing the next one. Back navigation either returns to the favorites list or closes the screen
 * with the location as a result for the caller.
 */
package com.welranex.vinden.module.home.favorite.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.home.favorite.FavoriteContract
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

import javax.inject.Inject

class FavoritePresenter @Inject constructor (private val view: FavoriteContract.View,
                                             private val interactor: FavoriteContract.Interactor,
                                             private val router: FavoriteContract.Router,
                                             private val stringProvider: StringResourceProvider) :
    FavoriteContract.Presenter, FavoriteContract.InteactorListener, FavoriteContract.RouterListener {

    init {
        this.interactor.setListener(this)
        this.router.setListener(this)
    }

    /**
     * Any origin other than the two handled values does nothing. The location is serialized with
     * Gson, so a null latLng is sent as the JSON text null.
     */
    override fun backEvent(origin: Int, withAction: Boolean, latLng: LatLng?) {
        // 802 returns to the favorites list, 801 hands the location back to the caller
        when(origin){
            802 -> router.goToFavorites()
            801 -> {
                if (withAction) {
                    router.goBackWithAction(Gson().toJson(latLng))
                } else {
                    router.goBackNoAction(Gson().toJson(latLng))
                }

            }
        }
    }

    override fun error(error: String) {
        view.hideProgressDialog()
        view.error(error)
    }

    override fun getFavorite(favoriteId : String): Favorite? {
        return interactor.getFavorite(favoriteId)
    }

    override fun goNotification(idNotification : String) {
        TODO("Not yet implemented")
    }

    override fun insertUpdateFavorite(favorite: Favorite, typeAction : Int) {
        // typeAction only picks the progress dialog: 1 shows the insert one, 2 the update one, and
        // any other value shows none while the save still runs.
        when (typeAction) {
            1 -> view.showProgressDialogInsert()
            2 -> view.showProgressDialogUpdate()
        }
        interactor.insertOrUpdateFavorite(favorite, favorite.type)
    }

    override fun onBackPressed() {
        router.goBack()
    }

    /**
     * The router is torn down first, then the interactor drops this presenter as its listener, so
     * late results no longer touch the view.
     */
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun success() {
        view.hideProgressDialog()
        view.showFinishSaveOrUpdateDialog()
    }
}
