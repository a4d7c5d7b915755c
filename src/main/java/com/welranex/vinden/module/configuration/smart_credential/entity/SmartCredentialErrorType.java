/*
 * Lists the kinds of registration failure; only NETWORK gets its own dialog text.
 */
package com.welranex.vinden.module.configuration.smart_credential.entity;

public enum SmartCredentialErrorType {

    NETWORK,
    UNKNOWN,
    SERVER
}
