/*
 * Gson model mapping the NumPag and NumReg JSON fields to integers.
 */
package com.welranex.vinden.network.base.dto.response

import com.google.gson.annotations.SerializedName

data class Pagination (

    @SerializedName (value="NumPag") val numPag: Int,
    @SerializedName (value="NumReg") val numReg: Int
)
