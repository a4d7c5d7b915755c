/*
 * Request body for the favorite add and edit calls. Gson writes each mutable property under the
 * JSON key named in its SerializedName annotation.
 */
package com.welranex.vinden.network.gateway.favorite.dto.request

import com.google.gson.annotations.SerializedName

data class FavoriteRequestDTO(
    @SerializedName( "Id")
    var id: String,

    @SerializedName("Etiqueta")
    var label: String,

    @SerializedName("Direccion")
    var address: String,

    @SerializedName("Lat")
    var latitude: String,

    @SerializedName("Lon")
    var longitude: String
)
