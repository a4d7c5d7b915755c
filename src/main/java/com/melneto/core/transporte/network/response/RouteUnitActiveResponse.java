/*
 * One vehicle assigned to a route, as returned by getUnitsAssignedToRoute, with its position, id,
 * number, status and type.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class RouteUnitActiveResponse {

    /**
     * The last-update time stays the raw string sent; no date parsing happens here.
     */
    @SerializedName("unit_lastupdate")
    private String lastUpdate;

    /**
     * Unlike the point classes, these coordinates are doubles, so no string parsing is needed; an
     * absent key reads 0.0.
     */
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lng")
    private double longitude;

    @SerializedName("unit_id")
    private int unitId;

    @SerializedName("unit_number")
    private String unitNumber;

    /**
     * Status and type are numeric codes kept as ints.
     */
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
