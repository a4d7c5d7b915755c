/*
 * Request body for the smart credential registration calls, serialized by Gson under the keys
 * user_id and folio.
 */
package com.welranex.vinden.helper;

import com.google.gson.annotations.SerializedName;

public class SmartCredentialRequestImasd {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("folio")
    private String folio;

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
