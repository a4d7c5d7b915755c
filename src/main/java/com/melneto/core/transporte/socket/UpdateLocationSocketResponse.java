/*
 * Envelope for a socket message: a command name plus a data payload kept as raw text, which the
 * caller parses separately.
 */
package com.melneto.core.transporte.socket;

import com.google.gson.annotations.SerializedName;

public class UpdateLocationSocketResponse {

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
