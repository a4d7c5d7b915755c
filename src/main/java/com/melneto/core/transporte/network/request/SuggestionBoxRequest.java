/*
 * JSON body for the suggestion-box call. It is filled setter by setter and serialized by Gson
 * under the snake_case key on each field. Only userApp has a getter; the other fields are
 * write-only from Java and exist to be serialized.
 */
package com.melneto.core.transporte.network.request;

import com.google.gson.annotations.SerializedName;

public class SuggestionBoxRequest {

    /**
     * The three int fields (user_app_id, type_suggestion and route_id) are primitives, so Gson
     * writes 0 for any that was never set.
     */
    @SerializedName("user_app_id")
    private int userApp;

    @SerializedName("type_suggestion")
    private int suggestionType;

    @SerializedName("comment")
    private String comments;

    @SerializedName("route_id")
    private int routeId;

    @SerializedName("route_name")
    private String routeName;

    /**
     * The JSON keys keep their exact spelling, including type_infraestruture and
     * ubication_infraestructure, and renaming them changes what the server receives.
     */
    @SerializedName("type_infraestruture")
    private String infrastructure;

    @SerializedName("ubication_infraestructure")
    private String infrastructureLocation;

    /**
     * event_date is sent as the plain string given; no date parsing or formatting happens here.
     */
    @SerializedName("event_date")
    private String eventDate;

    /**
     * The unit number is a string, not an int like route_id.
     */
    @SerializedName("unit")
    private String unitNumber;

    @SerializedName("user_name")
    private String fullName;

    @SerializedName("email")
    private String email;

    public int getUserApp() {
        return userApp;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInfrastructure(String infrastructure) {
        this.infrastructure = infrastructure;
    }

    public void setInfrastructureLocation(String infrastructureLocation) {
        this.infrastructureLocation = infrastructureLocation;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setSuggestionType(int suggestionType) {
        this.suggestionType = suggestionType;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

    public void setUserApp(int userApp) {
        this.userApp = userApp;
    }

}
