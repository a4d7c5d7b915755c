/*
 * Downloads the favorites, mirrors them into the local database and reports the stored list to one
 * listener. On success the table is replaced with the new data before it is read back. On a
 * failure the listener still gets whatever is already stored, so the screen shows cached favorites
 * when offline.
 */
package com.welranex.vinden.module.home.location.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.helper.Selector
import com.welranex.vinden.helper.uniqueByField
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManager
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2
import com.welranex.vinden.network.gateway.favorite.dto.response.FavoriteResponseDTO

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class LocationDataManager @Inject constructor(private val gateway: IFavoriteGatewayV2, private val daoSession: DaoSession, private val context: Context) : BaseDataManager(daoSession, context), LocationDataManagerInterface {
    /**
     * Only one listener is held: a later setListener call replaces it, and with none set, results
     * are dropped.
     */
    private var dataManagerListener: LocationDataManagerListerner? = null

    override fun setListener(locationDataManagerListerner: LocationDataManagerListerner) {
        this.dataManagerListener = locationDataManagerListerner
    }

    override fun getFavorites() {
        // The outcome is delivered through the gateway callback, not as a return value.
        this.gateway.get { countriesResponseState ->
            when (countriesResponseState) {
                is ApiResponse.Success -> {
                    // Saving comes first so that the event and the listener both see the
                    // downloaded data when they read the table.
                    saveFavoritesInBD(countriesResponseState.data.orEmpty())
                    EventBus.getDefault().post(TaskCompletedEvent(TaskType.UPDATE_LOCAL_DATA_AFTER_FAVORITE_DOWNLOAD, FavoriteListDataManager.UpdateFavorite.UPDATE_FAVORITE))
                    dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                }

                is ApiResponse.Failure -> {
                    // A missing connection and any other failure both end with the cached list;
                    // the early return only keeps this case separate.
                    if (countriesResponseState.error is NetworkError.NoInternetConnection) {
                        dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                        return@get
                    }
                    countriesResponseState.errorMessage
                    dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                }
                else -> {}
            }

        }
    }

    private fun saveFavoritesInBD(favoriteTryListModel: List<FavoriteResponseDTO>) {
        val favorites: MutableList<Favorite> = ArrayList()
        for (tryValue in favoriteTryListModel) {
            val favorite = FavoriteLocation(tryValue)
            favorites.add(favorite)
        }
        insertFavorites(favorites)
    }

    fun FavoriteLocation(request: FavoriteResponseDTO): Favorite {
        val favorite = Favorite()
        favorite.favoriteId = request.id
        favorite.tag = request.label
        favorite.address = request.address
        favorite.latitude = request.latitude.toDouble()
        favorite.longitude = request.longitude.toDouble()
        return favorite
    }

    fun insertFavorites(favorites: List<Favorite>) {
        // Clearing first makes the table an exact copy of the download; an empty response leaves
        // it empty.
        daoSession.favoriteDao.deleteAll()
        // Repeated favoriteId values are filtered out, so insertInTx writes one row per id.
        val newItems = favorites.uniqueByField(object : Selector<Favorite, String?> { override fun select(item: Favorite) = item.favoriteId })
        daoSession.favoriteDao.insertInTx(newItems)
    }


}
