/*
 * Mutable bean for one unit's map data: identifiers, route references, colors, position in several
 * forms, and speed and status strings. It has no constructor logic, validation or conversion: each
 * setter stores its argument as given and each getter returns it. Unset int and float fields read
 * as 0. Unset object fields, including the boxed Double coordinates and the LatLng, read as null.
 */
package com.welranex.vinden.helper;

import com.google.android.gms.maps.model.LatLng;

public class UnitMapModelImasd {
    /**
     * Primitive ints default to 0, so a value of 0 cannot be told apart from one never set.
     */
    private int unitType;
    /**
     * Route identifier as an int; route_id below holds a separate String value, and nothing keeps
     * the two in agreement.
     */
    private int routeId;
    /**
     * color and color_hex are independent fields, and neither is derived from or checked against
     * the other.
     */
    private String color;
    private String uIdAutobus;
    /**
     * Speed is kept as text here and in dSpeed. Nothing is parsed, so callers must convert the
     * value and handle malformed strings themselves.
     */
    private String speed_gps;
    /**
     * Boxed Double, so null can mean absent; unboxing a null into a double throws
     * NullPointerException.
     */
    private Double latitude_offline;
    private Double longitude_offline;
    private String color_hex;
    private String name;
    /**
     * A LatLng held apart from the Double coordinate pairs; setting one does not update the
     * others.
     */
    private LatLng position;
    /**
     * No range is enforced, so any float, negative values included, is kept.
     */
    private float orientation;
    private int unitId;
    private String occupancy_status;
    private String unit_number;
    private String route_id;
    private String route_internal;
    /**
     * Held as a String, not a number, so any parsing is left to the caller.
     */
    private String dDirection;
    /**
     * Same null rule as the offline pair: reading a null through getdLatitude and auto-unboxing it
     * to double throws NullPointerException.
     */
    private Double dLatitude;
    private Double dLongitude;
    private String sDrivingStatus;
    private String sCommunicationStatus;
    private String dSpeed;
    /**
     * Integer code with no range check; the String status fields below are separate from it.
     */
    private int status;
    private String sTripId;
    private String sRouteStatus;

    public String getColor() {
        return color;
    }

    public String getColor_hex() {
        return color_hex;
    }

    public Double getLatitude_offline() {
        return latitude_offline;
    }

    public Double getLongitude_offline() {
        return longitude_offline;
    }

    public String getName() {
        return name;
    }

    public String getOccupancy_status() {
        return occupancy_status;
    }

    public float getOrientation() {
        return orientation;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getRoute_id() {
        return route_id;
    }

    public String getRoute_internal() {
        return route_internal;
    }

    public String getSpeed_gps() {
        return speed_gps;
    }

    public int getStatus() {
        return status;
    }

    public int getUnitId() {
        return unitId;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public String getdDirection() {
        return dDirection;
    }

    public Double getdLatitude() {
        return dLatitude;
    }

    public Double getdLongitude() {
        return dLongitude;
    }

    public String getdSpeed() {
        return dSpeed;
    }

    public String getsCommunicationStatus() {
        return sCommunicationStatus;
    }

    public String getsDrivingStatus() {
        return sDrivingStatus;
    }

    public String getsRouteStatus() {
        return sRouteStatus;
    }

    public String getsTripId() {
        return sTripId;
    }

    public String getuIdAutobus() {
        return uIdAutobus;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColor_hex(String color_hex) {
        this.color_hex = color_hex;
    }

    public void setLatitude_offline(Double latitude_offline) {
        this.latitude_offline = latitude_offline;
    }

    public void setLongitude_offline(Double longitude_offline) {
        this.longitude_offline = longitude_offline;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOccupancy_status(String occupancy_status) {
        this.occupancy_status = occupancy_status;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRoute_id(String route_id) {
        this.route_id = route_id;
    }

    public void setRoute_internal(String route_internal) {
        this.route_internal = route_internal;
    }

    public void setSpeed_gps(String speed_gps) {
        this.speed_gps = speed_gps;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }

    public void setdDirection(String dDirection) {
        this.dDirection = dDirection;
    }

    public void setdLatitude(Double dLatitude) {
        this.dLatitude = dLatitude;
    }

    public void setdLongitude(Double dLongitude) {
        this.dLongitude = dLongitude;
    }

    public void setdSpeed(String dSpeed) {
        this.dSpeed = dSpeed;
    }

    public void setsCommunicationStatus(String sCommunicationStatus) {
        this.sCommunicationStatus = sCommunicationStatus;
    }

    public void setsDrivingStatus(String sDrivingStatus) {
        this.sDrivingStatus = sDrivingStatus;
    }

    public void setsRouteStatus(String sRouteStatus) {
        this.sRouteStatus = sRouteStatus;
    }

    public void setsTripId(String sTripId) {
        this.sTripId = sTripId;
    }

    public void setuIdAutobus(String uIdAutobus) {
        this.uIdAutobus = uIdAutobus;
    }


}
