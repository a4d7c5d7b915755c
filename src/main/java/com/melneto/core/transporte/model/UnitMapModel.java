/*
 * Plain mutable record for one unit shown on a map: id, type, name, color, route, status, a LatLng
 * position and an orientation float. There is no logic, and the getters and setters store and
 * return values without checks. position and the strings stay null until set, while the numeric
 * fields start at zero.
 */
package com.melneto.core.transporte.model;

import com.google.android.gms.maps.model.LatLng;

public class UnitMapModel {
    private String  color;
    private String  name;
    /**
     * orientation is a float with no range enforced here, so any normalising is left to the
     * callers.
     */
    private float   orientation;
    private LatLng  position;
    private int     routeId;
    private int     status;
    private int     unitId;
    private int     unitType;

    public int getUnitId() {
        return unitId;
    }

    public float getOrientation() {
        return orientation;
    }

    public int getUnitType() {
        return unitType;
    }

    public String getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getRouteId() {
        return routeId;
    }

    public int getStatus() {
        return status;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
