/*
 * Carries the reply to a suggestion submission: a creation timestamp kept as raw text and a
 * "Message" value, both null if absent.
 */
package com.melneto.core.transporte.network.response;

import com.google.gson.annotations.SerializedName;

public class SuggestionBoxResponse {

    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("Message")
    private String message;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getMessage() {
        return message;
    }

}
