/*
 * Reply to the nearby-routes query: a wrapper object whose routes array Gson maps into a list of
 * route ids, each with an active flag.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyRouteResponse {

    public static class NearbyRoute {

        /**
         * Activity comes back as an int rather than a boolean, so callers test it numerically.
         */
        @SerializedName("is_active")
        private int isActive;

        @SerializedName("id")
        private int routeId;

        public int getIsActive() {
            return isActive;
        }

        public int getRouteId() {
            return routeId;
        }

    }

    /**
     * A missing routes key leaves this list null, not empty.
     */
    @SerializedName("routes")
    private List<NearbyRoute> nearbyRoutes;

    public List<NearbyRoute> getNearbyRoutes() {
        return nearbyRoutes;
    }
}
