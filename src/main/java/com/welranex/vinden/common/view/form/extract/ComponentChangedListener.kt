/*
 * Declares three no-argument callbacks that form components invoke to report changes.
 */
package com.welranex.vinden.common.view.form.extract

interface ComponentChangedListener {
    fun afterTextChanged()
    fun onItemSelected()
    fun onDatePicker()
}
