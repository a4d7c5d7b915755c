/*
 * Accepts an insertion only if it is all digits, so empty deletions pass; null keeps the text and
 * "" discards it.
 */
package com.welranex.vinden.common.view.form.filters

import android.text.InputFilter

import kotlin.text.Regex

class NumericInputFilter: InputFilterApp {

    override fun getFilter(): InputFilter {
        return InputFilter { source, _, _, _, _, _ ->

            val input = source.toString()
            if (input.matches(Regex("[0-9]*"))) null else ""
        }
    }
}
