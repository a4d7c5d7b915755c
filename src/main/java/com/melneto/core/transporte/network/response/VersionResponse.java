/*
 * Holds a version record tied to a city; the version number and date are kept as strings, so any
 * comparison or ordering is left to callers.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class VersionResponse {

    @SerializedName("city_id")
    private int cityId;
    @SerializedName("date")
    private String date;
    @SerializedName("id")
    private int id;
    @SerializedName("number")
    private String number;

    public int getCityId() {
        return cityId;
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
