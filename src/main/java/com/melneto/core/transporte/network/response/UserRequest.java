/*
 * Builds the user payload sent to the server: callers fill fields through setters, and Gson
 * serializes them under snake_case keys. There are no getters, so the values are only read back
 * through serialization.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class UserRequest {

    /**
     * The birth date is a plain string here, unlike UserResponse, which reads it as a Date, so the
     * caller controls the exact text that is sent.
     */
    @SerializedName("birth_date")
    private String birthDate;
    /**
     * Int fields are never null, so unset ones are serialized as 0, while unset String fields are
     * left out under Gson's default of skipping nulls.
     */
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("email")
    private String email;
    @SerializedName("first_surname")
    private String firsSurname;
    @SerializedName("gender")
    private int gender;
    /**
     * Sent as "userapp_id" rather than "id" as in UserResponse, so the two classes do not share
     * one JSON shape.
     */
    @SerializedName("userapp_id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("password")
    private String password;
    @SerializedName("second_surname")
    private String secondSurname;
    @SerializedName("social_network")
    private String socialNetwork;
    @SerializedName("social_network_id")
    private String socialNetworkId;
    @SerializedName("state_id")
    private int stateId;
    @SerializedName("token")
    private String token;
    @SerializedName("username")
    private String userName;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirsSurname(String firsSurname) {
        this.firsSurname = firsSurname;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecondSurname(String secondSurname) {
        this.secondSurname = secondSurname;
    }

    public void setSocialNetwork(String socialNetwork) {
        this.socialNetwork = socialNetwork;
    }

    public void setSocialNetworkId(String socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
