/*
 * Connects the favorite screen's presenter to its data manager. Calls pass straight through to the
 * manager. The manager's success and error callbacks are relayed to whichever listener was last
 * set. Because it registers itself with the manager at construction, results that arrive before
 * setListener is called are dropped.
 */
package com.welranex.vinden.module.home.favorite.interactor

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.home.favorite.FavoriteContract
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerInterface
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerListerner

import javax.inject.Inject

class FavoriteInterator @Inject constructor(private val dataManager: FavoriteDataManagerInterface) :
    FavoriteContract.Interactor, FavoriteDataManagerListerner {

    private var listener: FavoriteContract.InteactorListener? = null

    init {
        dataManager.setListener(this)
    }

    override fun error(error: String) {
        listener?.error(error)
    }

    override fun getFavorite(favoriteId: String): Favorite? {
        return dataManager.getFavorite(favoriteId)
    }

    override fun insertOrUpdateFavorite(request: Favorite, favoriteType: Int) {
        dataManager.insertOrUpdateFavorite(request, favoriteType)
    }

    override fun onDestroy() {
        // Clearing the listener turns later data manager callbacks into no-ops, so they don't
        // reach a torn-down presenter.
        this.listener = null
    }

    override fun setListener(listener: FavoriteContract.InteactorListener) {
        this.listener = listener
    }

    override fun success() {
        listener?.success()
    }

}
