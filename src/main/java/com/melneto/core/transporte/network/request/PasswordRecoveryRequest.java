/*
 * JSON body for the password recovery call, written by Gson with a single email key filled through
 * setEmail.
 */
package com.melneto.core.transporte.network.request;

import com.google.gson.annotations.SerializedName;

public class PasswordRecoveryRequest {

    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

}
