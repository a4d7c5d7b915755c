/*
 * Gson model of a version record for a city: id, city id, version number and date.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

public class VersionResponseImas {

    @SerializedName("city_id")
    private int cityId;
    /**
     * date and number both stay strings, so comparing versions or dates needs parsing outside this
     * class.
     */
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
