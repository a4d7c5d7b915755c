/*
 * Holds a failure category and a message for the suggestion flow, and the data manager fills the
 * description from the server's error message. Both fields are public and can also be changed
 * through setters.
 */
package com.welranex.vinden.module.configuration.suggestion_box.entity;

public class SuggestionError {

    public SuggestionError(SuggestionErrorType code, String description) {
        this.code = code;
        this.description = description;
    }

    public SuggestionErrorType code;
    public String description;

    public SuggestionErrorType getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(SuggestionErrorType code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
