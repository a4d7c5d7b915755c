package com.welranex.vinden.helper;

import com.google.gson.annotations.SerializedName;

/**
 * The Facebook profile of the signed-in user, as Gson reads it from the Graph "me" answer
 * (fields id, first_name, last_name, email).
 */
public class FacebookModelImasd {

    private String id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String email;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
