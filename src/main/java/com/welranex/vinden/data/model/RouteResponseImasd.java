/*
 * Read-only Gson model of one route's catalog record: identifiers, display names, app color and
 * position, flags and schedule text. Only getters exist, so deserialization sets the fields.
 * Absent keys leave strings null and ints 0.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

public class RouteResponseImasd {
    @SerializedName("alias")
    private String alias;
    /**
     * cityId is a String, while stateId, concessionId and corporateId are ints.
     */
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("color_in_app")
    private String color;
    @SerializedName("concession_id")
    private int concessionId;
    @SerializedName("corporate_id")
    private int corporateId;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private int id;
    /**
     * Read from "index_in_app" and returned by getIndex.
     */
    @SerializedName("index_in_app")
    private int index;
    /**
     * isActive and isVisible are int flags rather than booleans, so callers must compare them as
     * numbers.
     */
    @SerializedName("is_active")
    private int isActive;
    @SerializedName("is_visible")
    private int isVisible;
    @SerializedName("name")
    private String name;
    @SerializedName("route_name")
    private String routeName;
    @SerializedName("route_number")
    private int routeNumber;
    /**
     * Stays a raw int. RouteType.toValue gives 1, 2 or 3, but nothing here turns this field into a
     * RouteType.
     */
    @SerializedName("route_type")
    private int routeType;
    @SerializedName("schedule")
    private String schedule;
    @SerializedName("state_id")
    private int stateId;

    public String getAlias() {
        return alias;
    }

    public String getCityId() {
        return cityId;
    }

    public String getColor() {
        return color;
    }

    public int getConcessionId() {
        return concessionId;
    }

    public int getCorporateId() {
        return corporateId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public String getName() {
        return name;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getRouteNumber() {
        return routeNumber;
    }

    public int getRouteType() {
        return routeType;
    }

    public String getSchedule() {
        return schedule;
    }

    public int getStateId() {
        return stateId;
    }
}
