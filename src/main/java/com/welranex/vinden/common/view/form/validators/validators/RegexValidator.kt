/*
 * Checks a value against a regex compiled once at construction, and returns the stored error
 * message when the value does not fully match.
 */
package com.welranex.vinden.common.view.form.validators.validators

import com.welranex.vinden.common.view.form.validators.base.FieldValidator
import com.welranex.vinden.common.view.form.validators.base.ValidationResult
import java.util.regex.PatternSyntaxException
import kotlin.text.Regex

class RegexValidator(
    regexString: String,
    private val errorMessage: String
) : FieldValidator {

    // An invalid pattern leaves the regex unset, so every value fails validation
    private var regex: Regex? = try {
        Regex(regexString)
    } catch (_: PatternSyntaxException) {
        null
    }

    override fun validate(value: String): ValidationResult {
        // matches tests the whole value, so "ab1" fails a pattern for "ab"; a null regex gives
        // null, which is not true.
        return if (regex?.matches(value) == true) {
            ValidationResult(true)
        } else {
            ValidationResult(false, errorMessage)
        }
    }
}
