/*
 * Maps the server's user reply into read-only fields, including a "Message" key with a capital M
 * alongside the snake_case user data.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class UserResponse {

    /**
     * Gson turns the birth_date text into a Date using the date format of the Gson instance doing
     * the parse; text that does not match makes the whole parse fail rather than leaving this
     * field null.
     */
    @SerializedName("birth_date")
    private Date birthDate;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("email")
    private String email;
    @SerializedName("first_surname")
    private String firstSurname;
    @SerializedName("gender")
    private int gender;
    /**
     * Read from "id", while UserRequest writes its id as "userapp_id".
     */
    @SerializedName("id")
    private int id;
    @SerializedName("Message")
    private String message;
    @SerializedName("name")
    private String name;
    @SerializedName("second_surname")
    private String secondSurname;
    @SerializedName("social_network_id")
    private String socialNetworkId;
    /**
     * The token and social_network_id come back here, but social_network does not, unlike in
     * UserRequest.
     */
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
