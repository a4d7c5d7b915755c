/*
 * JSON body for the smart credential registration, pairing a folio string with the user's numeric
 * id under the keys folio and user_id.
 */
package com.melneto.core.transporte.network.request;

import com.google.gson.annotations.SerializedName;

public class SmartCredentialRequest {

    @SerializedName("folio")
    private String folio;

    /**
     * Because it is a primitive, user_id is written as 0 when setUserId is never called.
     */
    @SerializedName("user_id")
    private int userId;

    public void setFolio(String folio) {
        this.folio = folio;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
