/*
 * Abstraction for classes that supply an Android InputFilter to form fields.
 */
package com.welranex.vinden.common.view.form.filters

import android.text.InputFilter

interface InputFilterApp {

    fun getFilter(): InputFilter
}
