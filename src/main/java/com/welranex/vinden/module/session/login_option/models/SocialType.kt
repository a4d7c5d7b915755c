/*
 * Maps each social login provider to its display name and the value sent at login; NONE uses empty
 * strings for both.
 */
package com.welranex.vinden.module.session.login_option.models

/**
Google -> Id = 2
Facebook -> Id = 1
 */
enum class SocialType(val displayName: String, val loginValue: String) {

    GOOGLE(displayName = "Google", loginValue = "2"),
    FACEBOOK(displayName = "Facebook", loginValue = "1"),
    NONE(displayName = "", loginValue = "");

    companion object {
        /**
         * Linear scan over all entries, returning the first exact, case-sensitive display name
         * match, or null when none matches.
         */
        fun findByDisplayName(displayName: String): SocialType? {
            for (typeValue in values()) {
                if (typeValue.displayName == displayName) {
                    return typeValue
                }
            }
            return null
        }
    }
}
