/*
 * Holds one latitude/longitude pair tied to an int routeId, the same type Checker and Route use
 * for that field, plus an isReturn flag.
 */
package com.welranex.vinden.data.model;

/**
 * greenDAO entity of table POINT (see {@link com.welranex.vinden.data.dao.PointDao}).
 */
public class Point {

    /**
     * Nullable Long, left null by the no-argument constructor.
     */
    private Long id;
    private int routeId;
    private double latitude;
    private double longitude;
    /**
     * The only boolean here; its getter is getIsReturn, matching Checker's flag of the same name.
     */
    private boolean isReturn;

    /**
     * Stores each argument as passed, with no range check on the coordinates.
     */
    public Point(Long id, int routeId, double latitude, double longitude, boolean isReturn) {
        this.id = id;
        this.routeId = routeId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isReturn = isReturn;
    }

    public Point() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(boolean isReturn) {
        this.isReturn = isReturn;
    }
}
