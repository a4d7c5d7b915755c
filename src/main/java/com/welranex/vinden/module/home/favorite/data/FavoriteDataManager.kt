/*
 * Saves a favorite place on the server through the gateway, then stores it locally in the greenDAO
 * favorite table. insertOrUpdateFavorite(Favorite, Int) builds a request DTO and a local model,
 * then calls edit when the favorite already has a non-empty id and add otherwise. The gateway
 * callback writes the model locally only on success, and then reports to the listener. The model
 * field is shared state between the call and its callback, and setListener must be called first,
 * or outcomes go unreported.
 */
package com.welranex.vinden.module.home.favorite.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.dao.FavoriteDao
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2
import com.welranex.vinden.network.gateway.favorite.dto.request.FavoriteRequestDTO

import javax.inject.Inject

import org.greenrobot.greendao.query.QueryBuilder

class FavoriteDataManager @Inject constructor(
    private val gateway: IFavoriteGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), FavoriteDataManagerInterface {
    /**
     * Nullable: success and error calls are skipped while no listener is set.
     */
    private var dataManagerListener: FavoriteDataManagerListerner? = null
    /**
     * Must be set by insertOrUpdateFavorite before add or edit runs, since their callbacks read
     * it; reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var model: Favorite

    override fun setListener(favoriteDataManagerListernerV2: FavoriteDataManagerListerner) {
        dataManagerListener = favoriteDataManagerListernerV2
    }

    override fun getUser(): User {
        // The non-null assertion throws NullPointerException when getCurrentUser returns null.
        return getCurrentUser()!!
    }

    /**
     * Tells postNoInternetConnection whether an add or an edit failed for lack of connection.
     */
    enum class FlowNoInternet {
        ADD_FAVORITE,
        EDIT_FAVORITE
    }

    /**
     * Agregar favorito
     * @param request: Información del favorito
     */
    override fun add(request: FavoriteRequestDTO) {
        gateway.add(request) { result ->
            if (result is ApiResponse.Success) {
                val data = result.data
                // The server id becomes the local favoriteId; if data is null the id stays null,
                // and the model is still stored.
                model.favoriteId = data?.id
                insertOrUpdateFavorite(model)
                dataManagerListener?.success()
            } else if (result is ApiResponse.Failure) {
                // if for NetworkError
                if (result.error is NetworkError.NoInternetConnection) {
                    // The listener is not notified in this case; only postNoInternetConnection
                    // handles it.
                    postNoInternetConnection(FlowNoInternet.ADD_FAVORITE)
                    return@add
                }

                val errorMessage = result.errorMessage
                dataManagerListener?.error(errorMessage)
            }
        }
    }

    /**
     * Editar favorito
     * @param request: Información del favorito
     */
    fun edit(request: FavoriteRequestDTO) {
        gateway.edit(request, { result ->
            if (result is ApiResponse.Success) {
                // The model keeps the favoriteId it was loaded with, so the existing local row is
                // replaced.
                insertOrUpdateFavorite(model)
                dataManagerListener?.success()
            } else if (result is ApiResponse.Failure) {
                // if for NetworkError
                if (result.error is NetworkError.NoInternetConnection) {
                    postNoInternetConnection(FlowNoInternet.EDIT_FAVORITE)
                    return@edit
                }

                val errorMessage = result.errorMessage
                dataManagerListener?.error(errorMessage)
            }
        })
    }

    /**
     * Obtener favorito
     * @param favoriteId: Id del favorito
     */
    override fun getFavorite(favoriteId: String): Favorite? {
        val favoriteCursor = daoSession.favoriteDao.queryBuilder()
        favoriteCursor.where(FavoriteDao.Properties.FavoriteId.eq(favoriteId))
        // Returns null when no row matches; greenDAO's unique throws DaoException if more than one
        // row matches.
        val favoriteValue = favoriteCursor.unique()
        return favoriteValue as Favorite?
    }

    /**
     * Insertar o actualizar favorito
     * @param favorite: Información del favorito
     */
    fun insertOrUpdateFavorite(favorite: Favorite) {
        // Replaces any existing row with the same key instead of failing on a duplicate.
        daoSession.favoriteDao.insertOrReplace(favorite)
    }

    /**
     * Insertar o actualizar favorito
     * @param request: Información del favorito
     * @param favoriteType: Tipo de favorito
     */
    override fun insertOrUpdateFavorite(request: Favorite, favoriteType: Int) {
        // The id starts empty and is filled only on the edit path; coordinates are sent as text,
        // e.g. 19.43 becomes "19.43".
        val dtoRequest = FavoriteRequestDTO(
            id = "",
            label = request.tag,
            address = request.address,
            latitude = request.latitude.toString(),
            longitude = request.longitude.toString()
        )

        val favoriteId = request.favoriteId
        // Example: a favoriteId of null or "" goes to add; "abc" loads the stored row and goes to
        // edit.
        if (favoriteId != null && favoriteId.isNotEmpty()) {
            // Throws NullPointerException if the id has no row in the local table.
            model = getFavorite(favoriteId)!!
            dtoRequest.id = model.favoriteId
            model.tag = request.tag
            model.address = request.address
            model.latitude = request.latitude
            model.longitude = request.longitude
            // The type comes from the favoriteType argument, not from the request object.
            model.type = favoriteType
            edit(dtoRequest)
        } else {
            model = Favorite()
            model.tag = request.tag
            model.address = request.address
            model.latitude = request.latitude
            model.longitude = request.longitude
            model.type = favoriteType
            add(dtoRequest)
        }
    }
}
