/*
 * Gson target for a socket message whose JSON keys cmd and data map to command and data; both stay
 * null if the key is absent.
 */
package com.welranex.vinden.helper;

import com.google.gson.annotations.SerializedName;

public class UpdateLocationSocketResponseImas {
    @SerializedName("cmd")
    private String command;
    @SerializedName("data")
    private String data;

    public String getCommand() {
        return command;
    }

    public String getData() {
        return data;
    }
}
