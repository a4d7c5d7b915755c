/*
 * Carries the retry wait, retry limit, email, phone and complement-info flag for a code-entry
 * flow.
 */
package com.welranex.vinden.module.session.validate_opt.models

data class StartOtpModel(
    val retrySeconds: Int,
    val maxRetries: Int,
    val email:String,
    val phone:String,
    val isComplementInfo: Boolean,
)
