package com.welranex.vinden.common.providers

import androidx.annotation.StringRes

/**
 * Returns the text of a string resource looked up by its id.
 */
interface StringResourceProvider {

    fun getString(@StringRes resId: Int): String
}
