package com.welranex.vinden.common.view.form.validators.base

/**
 * Result of a single field validation.
 */
data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: String? = null
)
