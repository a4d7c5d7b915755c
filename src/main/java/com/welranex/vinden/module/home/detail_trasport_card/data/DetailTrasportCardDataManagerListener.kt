/*
 * Callbacks that report an unbind result; the error message may be null.
 */
package com.welranex.vinden.module.home.detail_trasport_card.data

interface DetailTrasportCardDataManagerListener {
    fun onUnbindSuccess()
    fun onUnbindError(error: String?, isFailure: Boolean )
}
