/*
 * Holds one saved place: a String favoriteId next to the Long row id, a tag, an address text, a
 * coordinate pair and an int type. Values pass through the constructor and setters unchanged, with
 * no validation.
 */
package com.welranex.vinden.data.model;

/**
 * greenDAO entity of table FAVORITE (see {@link com.welranex.vinden.data.dao.FavoriteDao}).
 */
public class Favorite {

    /**
     * Nullable Long; the no-argument constructor leaves it and the three Strings null, and the
     * numbers at 0.
     */
    private Long id;
    private String favoriteId;
    private String tag;
    private String address;
    /**
     * Stored as given; no code here derives the address from these coordinates or the coordinates
     * from the address.
     */
    private double latitude;
    private double longitude;
    private int type;

    public Favorite(Long id, String favoriteId, String tag, String address, double latitude, double longitude, int type) {
        this.id = id;
        this.favoriteId = favoriteId;
        this.tag = tag;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
    }

    public Favorite() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
