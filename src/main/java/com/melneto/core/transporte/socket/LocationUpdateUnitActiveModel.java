/*
 * Models one active unit's state as received in location updates: driver, unit, route, trip,
 * position and status fields parsed by Gson. Most fields are read-only, but tripId and unitType
 * also have setters, so those two can be changed after parsing.
 */
package com.melneto.core.transporte.socket;

import com.google.gson.annotations.SerializedName;

public class LocationUpdateUnitActiveModel {

    /**
     * The field is named driveId but maps to "driver_id", and its getter is getDriveId.
     */
    @SerializedName("driver_id")
    private int driveId;
    @SerializedName("driver_name")
    private String driverName;
    @SerializedName("imei")
    private String imei;
    @SerializedName("is_return")
    private boolean isReturn;
    @SerializedName("last_update")
    private String lastUpdate;
    /**
     * The position arrives as an array of strings, not numbers, so callers must parse each
     * element; its length is not checked here, and the array is null if the key is absent.
     */
    @SerializedName("latlng")
    private String[] location;
    @SerializedName("orientation")
    private int orientation;
    @SerializedName("photo_path")
    private String photoPath;
    @SerializedName("route_id")
    private String routeId;
    @SerializedName("status")
    private int status;
    @SerializedName("trip_id")
    private String tripId;
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("unit_number")
    private String unitNumber;
    @SerializedName("unit_status")
    private int unitStatus;
    @SerializedName("unit_type")
    private int unitType;

    public int getDriveId() {
        return driveId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getImei() {
        return imei;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String[] getLocation() {
        return location;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getStatus() {
        return status;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getUnitId() {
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

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    /**
     * Getter for the "is_return" flag, which is false both when it is sent as false and when the
     * key is missing.
     */
    public boolean isReturn() {
        return isReturn;
    }
}
