package com.welranex.vinden.common.view.form.spinner

/**
 * <p>
 * Interface listener to comunicate when the user selected a item in SpinnerDisable
 */
interface ComponentSecoundChangedListener {
    /**
     * Called only for enabled positions, after the displayed text has already been updated.
     */
    fun onItemSelected(source: SpinnerDisablePickerApp)
}
