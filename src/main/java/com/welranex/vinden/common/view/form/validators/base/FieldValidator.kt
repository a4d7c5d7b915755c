package com.welranex.vinden.common.view.form.validators.base

/**
 * Validation contract used by form fields.
 */
interface FieldValidator {
    /**
     * Implementations return an error message only when the value is invalid.
     */
    fun validate(value: String): ValidationResult
}
