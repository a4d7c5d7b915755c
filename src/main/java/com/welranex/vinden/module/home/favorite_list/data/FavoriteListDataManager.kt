/*
 * Loads and deletes the user's favorite locations through the remote gateway and mirrors them in
 * the local DAO store. getFavorites replaces the whole local table with the server list and posts
 * a TaskCompletedEvent on the default EventBus. It then reports the stored rows through the
 * listener, and on any failure it reports what is already stored. deleteFavorite removes the local
 * row only after the server delete succeeds. Results reach the caller only through the listener
 * set with setListener.
 */
package com.welranex.vinden.module.home.favorite_list.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.helper.Selector
import com.welranex.vinden.helper.uniqueByField
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2
import com.welranex.vinden.network.gateway.favorite.dto.response.FavoriteResponseDTO

import org.greenrobot.eventbus.EventBus

import javax.inject.Inject

class FavoriteListDataManager @Inject constructor(private val gateway: IFavoriteGatewayV2,
                                                  private val daoSession: DaoSession,
                                                  private val context: Context
) : BaseDataManager(daoSession,context),FavoriteListDataManagerInterface
{

    private var dataManagerListener: FavoriteListDataManagerListerner? = null

    enum class UpdateFavorite {
        UPDATE_FAVORITE
    }

    enum class FlowNoInternet{
        DELETE_FAVORITE
    }

    // Maps each DTO to a Favorite and hands the whole list to insertFavorites, which clears the
    // table first.
    private fun saveFavoritesInBD(list: List<FavoriteResponseDTO>) {
        val listFavorites: MutableList<Favorite> = ArrayList()
        for (o in list) listFavorites.add(FavoriteLocation(o))
        insertFavorites(listFavorites)
    }

    fun FavoriteLocation(request: FavoriteResponseDTO): Favorite {
        val favoriteLocation = Favorite()
        favoriteLocation.favoriteId = request.id
        favoriteLocation.tag = request.label
        favoriteLocation.address = request.address
        favoriteLocation.latitude = request.latitude.toDouble()
        favoriteLocation.longitude = request.longitude.toDouble()
        return favoriteLocation
    }

    override fun deleteFavorite(favorite: Favorite) {
        gateway.delete(favorite.favoriteId) { result ->
            when (result) {
                is ApiResponse.Success -> {
                    result.data::class.java
                    daoSession.favoriteDao.delete(favorite)
                    dataManagerListener?.success()
                }
                is ApiResponse.Failure -> {
                    // With no connection the delete is handed to postNoInternetConnection tagged
                    // DELETE_FAVORITE and the listener is not told; other failures pass the error
                    // message to the listener.
                    when (result.error) {
                        is NetworkError.NoInternetConnection -> {
                            postNoInternetConnection(FlowNoInternet.DELETE_FAVORITE)
                        }
                        else -> {
                            val errorMessage = result.errorMessage
                            dataManagerListener?.error(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getFavorites() {
        gateway.get { result ->
            when(result) {
                is ApiResponse.Success -> {
                    // A null data list is treated as empty, which leaves the local table cleared.
                    saveFavoritesInBD(result.data.orEmpty())
                    val eventBus = TaskCompletedEvent<Any>(
                        TaskType.UPDATE_LOCAL_DATA_AFTER_FAVORITE_DOWNLOAD,
                        UpdateFavorite.UPDATE_FAVORITE
                    )
                    EventBus.getDefault().post(eventBus)
                    // The list sent is read back from the DAO, so it holds the filtered rows just
                    // inserted, not the raw response.
                    dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                }
                is ApiResponse.Failure -> {
                    // Every failure, with or without a connection, falls back to the stored rows,
                    // so this method never calls the listener's error callback.
                    when (result.error) {
                        is NetworkError.NoInternetConnection -> {
                            dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                        }
                        else -> {
                            val errorMessage = result.errorMessage
                            dataManagerListener?.list(daoSession.favoriteDao.loadAll())
                        }
                    }
                }

                else -> {}
            }
        }

    }

    override fun getUser(): User? = getCurrentUser()

    // Clears every stored favorite first, then filters the list by favoriteId through
    // uniqueByField and inserts the result with insertInTx.
    fun insertFavorites(favorites: List<Favorite>) {
        daoSession.favoriteDao.deleteAll()
        val uniqueFavorites = favorites.uniqueByField(object : Selector<Favorite, String?> { override fun select(item: Favorite) = item.favoriteId })
        daoSession.favoriteDao.insertInTx(uniqueFavorites)
    }

    override fun setListener(favoriteListDataManagerListerner: FavoriteListDataManagerListerner) {
        this.dataManagerListener = favoriteListDataManagerListerner
    }

}
