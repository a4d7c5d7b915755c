/*
 * Failure categories carried in SuggestionError's code field; the data manager here sets SERVER.
 */
package com.welranex.vinden.module.configuration.suggestion_box.entity;

public enum SuggestionErrorType {
    NETWORK,
    SERVER,
    UNKNOWN
}
