/*
 * Callback type the interactor implements for data manager events; it declares no methods.
 */
package com.welranex.vinden.module.home.add_trasport_card.data

interface AddTrasportCardDataManagerListener {
}
