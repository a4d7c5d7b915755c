/*
 * Gson model for a publicity item with a title, a description and a resource string.
 */
package com.welranex.vinden.data.model;

import com.google.gson.annotations.SerializedName;

public class PublicityResponseImasd {
    @SerializedName("description")
    private String description;
    @SerializedName("title")
    private String title;
    @SerializedName("resource")
    private String resource;

    /**
     * Returns the "description" key under the name getMessage; there is no getDescription getter.
     */
    public String getMessage() {
        return description;
    }

    public String getResource() {
        return resource;
    }

    public String getTitle() {
        return title;
    }
}
