/*
 * Gson model for a list of nearby routes, where each entry has only an id and an active flag.
 * getNearbyRoutes returns null when the "routes" key is absent.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyRouteResponseImasd {

    @SerializedName("routes")
    private List<NearbyRoute> nearbyRoutes;


    public List<NearbyRoute> getNearbyRoutes() {
        return nearbyRoutes;
    }

    public static class NearbyRoute{
        @SerializedName("id")
        private int routeId;
        /**
         * is_active stays an int flag; it is not converted to a boolean.
         */
        @SerializedName("is_active")
        private int isActive;

        public int getIsActive() {
            return isActive;
        }

        public int getRouteId() {
            return routeId;
        }
    }
}
