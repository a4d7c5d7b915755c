/*
 * Gson model of one active unit on a route: id, number, status codes, last-update text and
 * position.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

public class RouteUnitActiveResponseImasd {

    /**
     * unitId is an int here, while LocationUpdateUnitActiveModelImas keeps unit_id as a String.
     */
    @SerializedName("unit_id")
    private int unitId;
    @SerializedName("unit_lastupdate")
    private String lastUpdate;
    /**
     * Coordinates are doubles here, unlike the string coordinates in the other models. Each is 0.0
     * when its key is absent.
     */
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;
    @SerializedName("unit_number")
    private String unitNumber;
    @SerializedName("unit_status")
    private int unitStatus;
    @SerializedName("unit_type")
    private int unitType;

    public String getLastUpdate() {
        return lastUpdate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public int getUnitStatus() {
        return unitStatus;
    }

    public int getUnitType() {
        return unitType;
    }
}
