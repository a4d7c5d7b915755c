/*
 * Gson writes both string ids under the keys RouteId and checkerId, which match their property
 * names.
 */
package com.welranex.vinden.network.gateway.routes.request

import com.google.gson.annotations.SerializedName

class NotificationStopRequestDto(
    @SerializedName("RouteId")
val RouteId: String,
    @SerializedName("checkerId")
val checkerId: String
) {}
