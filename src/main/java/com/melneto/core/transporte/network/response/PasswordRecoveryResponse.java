/*
 * Reply to the password recovery call, reduced to the text under the capitalized JSON key Message.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class PasswordRecoveryResponse {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

}
