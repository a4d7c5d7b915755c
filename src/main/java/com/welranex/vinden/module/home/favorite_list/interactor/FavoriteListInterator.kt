/*
 * Forwards favorite-list delete and fetch requests to the data manager and relays its callbacks
 * (success, list, error) to whichever listener was last registered. It registers itself as the
 * data manager's listener at construction, so results come back through this class first.
 */
package com.welranex.vinden.module.home.favorite_list.interactor

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerListerner

import javax.inject.Inject

class FavoriteListInterator @Inject constructor(
        private val dataManager: FavoriteListDataManagerInterface) : FavoriteListContract.Interactor, FavoriteListDataManagerListerner {
    /**
     * Stays null until setListener is called, and the safe calls below drop any result that
     * arrives before then.
     */
    private var listener: FavoriteListContract.InteactorListener? = null

    init {
        // Registering in init ensures results from any later request reach this class; without it
        // the callbacks below would never fire.
        dataManager.setListener(this)
    }

    override fun setListener(listener: FavoriteListContract.InteactorListener) {
        this.listener = listener
    }

    override fun deleteFavorite(favorite: Favorite) {
        dataManager.deleteFavorite(favorite)
    }

    override fun getFavorites() {
        dataManager.getFavorites()
    }

    /**
     * Implementación de [FavoriteListDataManagerListerner]
     */
    override fun success() {
        listener?.success()
    }

    override fun list(list: List<Favorite>) {
        listener?.list(list)
    }

    override fun error(error: String) {
        listener?.error(error)
    }
}
