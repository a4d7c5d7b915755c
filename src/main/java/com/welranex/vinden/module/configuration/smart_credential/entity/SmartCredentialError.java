/*
 * Carries a failure kind and a description from a credential registration back to the presenter,
 * which picks the dialog text from them.
 */
package com.welranex.vinden.module.configuration.smart_credential.entity;

public class SmartCredentialError {

    public SmartCredentialErrorType code;
    /**
     * May be null, in which case the presenter uses a default server error title.
     */
    public String description;

    public SmartCredentialError(SmartCredentialErrorType code, String description) {
        this.code = code;
        this.description = description;
    }

    public SmartCredentialErrorType getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(SmartCredentialErrorType code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
