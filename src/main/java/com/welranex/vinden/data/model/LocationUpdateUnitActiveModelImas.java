/*
 * Holds one vehicle's live state as a mutable bean that Gson fills from JSON, with a getter and a
 * setter for each field: driver, unit, route, trip, position, heading, speed and status values.
 * Annotated fields read the snake_case keys named in @SerializedName. The others are matched by
 * their own field names under Gson's default naming. Position is kept in three unlinked forms: the
 * latlng array, the latitude/longitude pair and the offline pair. No method copies between them,
 * so callers must read the form the payload filled. Absent keys leave strings and arrays null,
 * ints 0 and booleans false.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

public class LocationUpdateUnitActiveModelImas {

    /**
     * The JSON key is "driver_id", while the field and its accessors use driveId.
     */
    @SerializedName("driver_id")
    private int driveId;
    @SerializedName("driver_name")
    private String driverName;
    /**
     * Coordinates are kept as received strings. The array's length is not checked and nothing
     * parses the values into numbers.
     */
    @SerializedName("latlng")
    private String[] location;
    @SerializedName("orientation")
    private int orientation;
    @SerializedName("photo_path")
    private String photoPath;
    @SerializedName("route_status")
    private String routeStatus;
    /**
     * status, unit_status and unit_type are raw int codes. Nothing in this class maps them to
     * meanings or limits their range.
     */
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
    @SerializedName("route_id")
    private String routeId;
    /**
     * Read through isReturn() and written through setReturn(boolean).
     */
    @SerializedName("is_return")
    private boolean isReturn;

    @SerializedName("imei")
    private String imei;

    /**
     * Stays the raw payload text; no date parsing happens here.
     */
    @SerializedName("last_update")
    private String lastUpdate;

    /**
     * latitude_offline and longitude_offline are set and read apart from latitude and longitude.
     * Changing one pair leaves the other unchanged.
     */
    private String latitude_offline;
    private String longitude_offline;
    private String latitude;
    private String longitude;

    private String communication_status;
    private String occupancy_status;
    private String diving_status;

    private String id_bus;
    private String code_bus;
    private String color_hex;

    /**
     * The annotation names the same key as the field, so binding is the same as for the
     * unannotated fields.
     */
    @SerializedName("route_internal")
    private int route_internal;

    private String direction;

    /**
     * speed and speed_gps are separate strings. Neither is derived from the other or from position
     * changes.
     */
    private String speed;
    private String speed_gps;

    public String getCode_bus() {
        return code_bus;
    }

    public void setCode_bus(String code_bus) {
        this.code_bus = code_bus;
    }

    public String getColor_hex() {
        return color_hex;
    }

    public void setColor_hex(String color_hex) {
        this.color_hex = color_hex;
    }

    public String getCommunication_status() {
        return communication_status;
    }

    public void setCommunication_status(String communication_status) {
        this.communication_status = communication_status;
    }

    public String getDiving_status() {
        return diving_status;
    }

    public int getDriveId() {
        return driveId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getImei() {
        return imei;
    }

    public String getId_bus() {
        return id_bus;
    }

    public String getLatitude_offline() {
        return latitude_offline;
    }

    public void setDiving_status(String diving_status) {
        this.diving_status = diving_status;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Returns the stored array itself, so a caller writing into it changes this object's location.
     */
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

    public String getRouteStatus() {
        return routeStatus;
    }

    public void setSpeed_gps(String speed_gps) {
        this.speed_gps = speed_gps;
    }

    public String getSpeed_gps() {
        return speed_gps;
    }

    public int getStatus() {
        return status;
    }

    public String getTripId() {
        return tripId;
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

    public void setId_bus(String id_bus) {
        this.id_bus = id_bus;
    }

    public void setDriveId(int driveId) {
        this.driveId = driveId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude_offline() {
        return longitude_offline;
    }

    public void setLongitude_offline(String longitude_offline) {
        this.longitude_offline = longitude_offline;
    }

    public void setLatitude_offline(String latitude_offline) {
        this.latitude_offline = latitude_offline;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    /**
     * Keeps the caller's array reference without copying it, so later edits to that array show
     * through getLocation.
     */
    public void setLocation(String[] location) {
        this.location = location;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteStatus(String routeStatus) {
        this.routeStatus = routeStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setUnitStatus(int unitStatus) {
        this.unitStatus = unitStatus;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public String getOccupancy_status() {
        return occupancy_status;
    }

    public void setOccupancy_status(String occupancy_status) {
        this.occupancy_status = occupancy_status;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getSpeed() {
        return speed;
    }

    public void setRoute_internal(int route_internal) {
        this.route_internal = route_internal;
    }

    public int getRoute_internal() {
        return route_internal;
    }
}
