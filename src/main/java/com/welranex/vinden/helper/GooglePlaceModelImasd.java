/*
 * A plain holder with one getter and one setter per field and no other logic. Every field,
 * location included, stays null until its setter runs, and each setter replaces the value without
 * any check, so null is accepted.
 */
package com.welranex.vinden.helper;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place picked from the search: its id, names, address and, once fetched, its position.
 */
public class GooglePlaceModelImasd {

    private String placeId;

    private String name;

    private String secondName;

    private String address;

    /**
     * This is a Maps LatLng and not plain numbers, and it stays null until setLocation is called,
     * so callers must check it before they read latitude or longitude.
     */
    private LatLng location;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
