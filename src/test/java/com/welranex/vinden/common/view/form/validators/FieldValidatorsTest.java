/*
 * Checks two form field validators directly, without any Android setup. The required validator
 * treats a whitespace-only value as empty and reports the message it was built with. The regex
 * validator accepts or refuses by its pattern, and a pattern that cannot compile makes it refuse
 * rather than throw.
 */
package com.welranex.vinden.common.view.form.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welranex.vinden.common.view.form.validators.base.ValidationResult;
import com.welranex.vinden.common.view.form.validators.validators.RegexValidator;
import com.welranex.vinden.common.view.form.validators.validators.RequiredValidator;

import org.junit.Test;

public class FieldValidatorsTest {

    @Test
    public void requiredRefusesBlankValues() {
        RequiredValidator v = new RequiredValidator("required");
        // Three spaces count as blank, so the validator refuses them and returns "required", the
        // message given to its constructor.
        ValidationResult blank = v.validate("   ");
        assertFalse(blank.isValid());
        assertEquals("required", blank.getErrorMessage());
        assertTrue(v.validate("x").isValid());
    }

    @Test
    public void regexMatchesTheWholeValueAndABadPatternRefusesAll() {
        RegexValidator twoDigits = new RegexValidator("^[0-9]{2}$", "two digits");
        assertTrue(twoDigits.validate("12").isValid());
        // With ^ and $ in the pattern, "123" is refused although it starts with two digits.
        assertFalse(twoDigits.validate("123").isValid());
        // "[" is not a valid regex, yet validate answers invalid instead of throwing, even for the
        // same text.
        assertFalse(new RegexValidator("[", "bad").validate("[").isValid());
    }
}
