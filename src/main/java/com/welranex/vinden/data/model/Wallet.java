/*
 * Mutable wallet record linked to a user, built either empty or from all five values. It is typed
 * as an EncryptableEntity of itself.
 */
package com.welranex.vinden.data.model;

import com.welranex.vinden.data.helpers.security.EncryptableEntity;
import com.welranex.vinden.data.helpers.security.SensitiveData;

public class Wallet extends EncryptableEntity<Wallet> {

    /**
     * A boxed Long, so an unset id is null rather than 0.
     */
    private Long id;
    private String userID;
    @SensitiveData
    private String walletID;
    @SensitiveData
    private String walletNumber;
    @SensitiveData
    private String walletType;
    /**
     * Stores each argument as given, nulls included, with no checks.
     */
    public Wallet(Long id, String userID, String walletID, String walletNumber, String walletType) {
        this.id = id;
        this.userID = userID;
        this.walletID = walletID;
        this.walletNumber = walletNumber;
        this.walletType = walletType;
    }
    /**
     * Leaves every field null until setters assign values.
     */
    public Wallet() {
    }
    public Long getId() {
        return id;
    }
    public String getUserID() {
        return userID;
    }
    public String getWalletID() {
        return walletID;
    }
    public String getWalletNumber() {
        return walletNumber;
    }
    public String getWalletType() {
        return walletType;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }
    public void setWalletID(String walletID) {
        this.walletID = walletID;
    }
    public void setWalletNumber(String walletNumber) {
        this.walletNumber = walletNumber;
    }
    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }
}
