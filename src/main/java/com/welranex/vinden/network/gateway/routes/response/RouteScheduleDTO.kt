/*
 * Gson maps a JSON id and schedule pair, and stores schedule in currentSchedule.
 */
package com.welranex.vinden.network.gateway.routes.response

import com.google.gson.annotations.SerializedName

class RouteScheduleDTO(
    @SerializedName("id")
        val id: Integer,
    @SerializedName("schedule")
        val currentSchedule: String
)
