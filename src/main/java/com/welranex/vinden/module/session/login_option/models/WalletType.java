/*
 * String codes for the two wallet kinds, user and card, read through getValue.
 */
package com.welranex.vinden.module.session.login_option.models;

public enum WalletType {

    USER("user"),
    CARD("card");

    private final String value;

    WalletType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
