/*
 * Splices the insertion into dest between dstart and dend and checks the result against at most
 * five digits plus an optional point and up to two decimals: "12.5" and ".5" pass, "123456" fails.
 */
package com.welranex.vinden.common.view.form.filters

import android.text.InputFilter

import kotlin.text.Regex

class NumericwithPointInputFilter: InputFilterApp {

    override fun getFilter(): InputFilter {
        return InputFilter { source, _, _, dest, dstart, dend ->

            val beforeCursor = dest.toString().substring(0, dstart)
            val afterCursor = dest.toString().substring(dend)
            val updatedString = beforeCursor + source + afterCursor

            if (updatedString.matches(
                    Regex("^\\d{0,5}(\\.\\d{0,2})?$")
                )
            ) null else ""
        }
    }

}
