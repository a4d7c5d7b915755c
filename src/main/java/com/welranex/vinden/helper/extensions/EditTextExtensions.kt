/*
 * Formats an EditText's digits as a phone number in groups of 3, 3, 2 and 2 while the user types,
 * and reads the bare digits back. After every change the watcher rebuilds the whole text from its
 * digits. Because of that, typing, deleting and pasting all end up in the same masked form.
 */
package com.welranex.vinden.helper.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

fun EditText.setPhoneNumberMask() {
    val mask = "### ### ## ##"
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val input = s?.toString() ?: ""
            // Removing non-digits first drops the spaces the mask added, and each pass adds them
            // again.
            val cleanString = input.replace("\\D".toRegex(), "")

            val formatted = StringBuilder()
            var index = 0

            for (i in mask.indices) {
                // Stops after the last digit, so no trailing separator is added; for example, 1234
                // becomes "123 4".
                if (index >= cleanString.length) break
                if (mask[i] == '#') {
                    formatted.append(cleanString[index])
                    index++
                } else {
                    formatted.append(mask[i])
                }
            }

            // Detaching the watcher before setText keeps it from firing on its own change and
            // looping.
            removeTextChangedListener(this)
            setText(formatted)
            // Keeps the cursor at the end after the text is replaced.
            setSelection(formatted.length)
            addTextChangedListener(this)
        }
    })

    // Replaces any existing filters with a 13-character cap: ten digits plus three spaces.
    filters = arrayOf(InputFilter.LengthFilter(mask.length))
}

/**
 * Returns only the digits, or an empty string when the text is null.
 */
fun EditText.getUnmaskedPhoneText(): String {
    return text?.toString()?.replace("\\D".toRegex(), "") ?: ""
}
