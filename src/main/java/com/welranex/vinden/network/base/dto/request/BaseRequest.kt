/*
 * Gson wrapper that nests any request payload under a JSON "data" key.
 */
package com.welranex.vinden.network.base.dto.request

import com.google.gson.annotations.SerializedName

class BaseRequest<T>(
    @SerializedName ("data") val data: T
)
