/*
 * Pairs a numeric route type with its schedule string, both read by Gson from route_type and
 * schedule and exposed through getters.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class ScheduleRouteTypeResponse {

    @SerializedName("route_type")
    private int routeType;

    @SerializedName("schedule")
    private String schedule;

    public int getRouteType() {
        return routeType;
    }

    public String getSchedule() {
        return schedule;
    }

}
