/*
 * Returns the receiver text in DEV, but a fixed default error string in PRODUCTION, which is the
 * default environment.
 */
package com.welranex.vinden.helper.extensions

import android.content.Context

import com.welranex.vinden.R

fun String.forEnvironment(context: Context, environment: EnvironmentApp = EnvironmentApp.PRODUCTION): String {
    return when(environment) {
        EnvironmentApp.PRODUCTION -> context.getString(R.string.error_default_system)
        EnvironmentApp.DEV -> this
    }
}
