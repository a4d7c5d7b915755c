package com.welranex.vinden.common.view

/**
 * Interface to notify when the toggle event is triggered
 *
 */
interface ToggleSearchListener {
    /**
     * Called after the search has collapsed and its text has been cleared.
     */
    fun onBackButtonPressed()
    /**
     * Called from the right containers, only for non-guest setups.
     */
    fun qrClicked()
}
