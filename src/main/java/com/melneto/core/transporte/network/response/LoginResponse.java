/*
 * Result of the login call and read-only. Gson fills the fields from the reply by their serialized
 * names, and the getters return them unchanged. The reply carries the user's profile, saved
 * favorite locations, smart credential folio and date, a token, and a text message.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LoginResponse {

    /**
     * This is the only field parsed into a Date, so it loads only if the server's format matches
     * the date format of the Gson instance in use; folio_date further down stays a raw string.
     */
    @SerializedName("birth_date")
    private Date birthDate;

    @SerializedName("city_id")
    private int cityId;

    @SerializedName("email")
    private String email;

    /**
     * This key is camelCase while the rest are snake_case, and when it is missing the list is null
     * rather than empty.
     */
    @SerializedName("favoriteLocations")
    private List<FavoriteLocationResponse> favoriteLocationModels;

    @SerializedName("first_surname")
    private String firstSurname;

    /**
     * gender is a numeric code and reads 0 when the key is absent.
     */
    @SerializedName("gender")
    private int gender;

    @SerializedName("id")
    private int id;

    /**
     * JSON keys are case-sensitive, so only a capitalized Message fills this field.
     */
    @SerializedName("Message")
    private String message;

    @SerializedName("name")
    private String name;

    @SerializedName("second_surname")
    private String secondSurname;

    @SerializedName("folio_date")
    private String smartCredentialDate;

    @SerializedName("folio")
    private String smartCredentialFolio;

    @SerializedName("social_network_id")
    private String socialNetworkId;

    @SerializedName("token")
    private String token;

    @SerializedName("username")
    private String userName;

    public Date getBirthDate() {
        return birthDate;
    }

    public int getCityId() {
        return cityId;
    }

    public String getEmail() {
        return email;
    }

    public List<FavoriteLocationResponse> getFavoriteLocationModels() {
        return favoriteLocationModels;
    }

    public String getFirstSurname() {
        return firstSurname;
    }

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getSecondSurname() {
        return secondSurname;
    }

    public String getSmartCredentialDate() {
        return smartCredentialDate;
    }

    public String getSmartCredentialFolio() {
        return smartCredentialFolio;
    }

    public String getSocialNetworkId() {
        return socialNetworkId;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

}
