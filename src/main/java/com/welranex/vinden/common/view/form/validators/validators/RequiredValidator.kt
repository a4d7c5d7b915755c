/*
 * Fails a field whose value is empty or whitespace only, and returns the stored error message.
 */
package com.welranex.vinden.common.view.form.validators.validators

import com.welranex.vinden.common.view.form.validators.base.FieldValidator
import com.welranex.vinden.common.view.form.validators.base.ValidationResult

class RequiredValidator(
    private val errorMessage: String
) : FieldValidator {

    override fun validate(value: String): ValidationResult {
        // isBlank treats "   " as missing too, not only "", so spaces alone fail.
        return if (value.isBlank()) {
            ValidationResult(false, errorMessage)
        } else {
            ValidationResult(true)
        }
    }
}
