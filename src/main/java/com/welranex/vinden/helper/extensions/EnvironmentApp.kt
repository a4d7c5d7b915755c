package com.welranex.vinden.helper.extensions

/**
 * Chooses whether forEnvironment keeps the raw message or a generic one.
 */
enum class EnvironmentApp {
    DEV,
    PRODUCTION
}
