/*
 * Carries the phone and CURP the user typed into the form.
 */
package com.welranex.vinden.module.session.aditional_data_register.models

data class AditionalDataRegisterModels(
    val phone: String,
    val curp: String,
)
