/*
 * Turns null, blank or "null" input into an empty string.
 */
package com.welranex.vinden.helper

class StringUtils {

    companion object {

        fun getValueOrEmpty(value : String?) : String {
            // Trimming is used only for the test, so " a " is returned untrimmed.
            return if(value == null || value.trim().isEmpty() || value.trim().equals("null") )
                ""
            else
                value
        }

    }

}
