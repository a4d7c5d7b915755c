package com.welranex.vinden.helper.model

import com.welranex.vinden.common.view.form.validators.RegexRules

class PwdRulesCheckerModel(
    var upperCase: Boolean,
    var numberChar: Boolean,
    var characters: Boolean,
    var lowerCase: Boolean,
    var maxCharacters: Boolean
) {

    fun containsSymbols(text: String): Boolean {
        // Checks only for !, $, @ or %. Because `.` does not match line breaks, text containing a
        // newline never matches.
        return Regex(".*[!$@%].*").matches(text)
    }

    object PasswordUtils {
        /***
         * Checks which rules of the password have been fulfilled based on the given criteria.
         *
         * @return An instance of `PwdRulesCheckerModel` containing the results of rule checking.
         */
        fun String.checkRulesPasswordApp(): PwdRulesCheckerModel {
            var containsSymbols = false
            var hasNonAlphaNumericChars = false

            // If the string is empty, return a model with all rules unfulfilled:
            if (this.isEmpty()) {
                return PwdRulesCheckerModel(false, false, false, false, false)
            }

            /* Initialize a PwdRulesCheckerModel to track the fulfillment of
            each rule; the length rule holds only for exactly 8 characters */
            val rulesModel = PwdRulesCheckerModel(false, false, false, false, this.length == 8)


            // `when` stops at the first matching branch, so each character counts toward one rule
            // only.
            for (char in this) {
                when {
                    char.isDigit() -> rulesModel.numberChar = true
                    char.isUpperCase() -> rulesModel.upperCase = true
                    char.isLowerCase() -> rulesModel.lowerCase = true
                    char in RegexRules.SPECIAL_CHARS -> containsSymbols = true
                    // Letters that are neither upper- nor lowercase are still letters, so they set
                    // no flag.
                    !char.isLetterOrDigit() -> hasNonAlphaNumericChars = true
                }
            }

            // This passes only with at least one SPECIAL_CHARS symbol and no other
            // non-alphanumeric character.
            rulesModel.characters = containsSymbols && !hasNonAlphaNumericChars
            return rulesModel
        }
    }
}
