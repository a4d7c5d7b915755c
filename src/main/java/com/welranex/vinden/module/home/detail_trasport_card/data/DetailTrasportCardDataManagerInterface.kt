/*
 * Contract the interactor uses to read the current user, register for unbind results and start a
 * card unbind.
 */
package com.welranex.vinden.module.home.detail_trasport_card.data

import com.welranex.vinden.data.model.User

interface DetailTrasportCardDataManagerInterface {

    fun getUser(): User?
    fun setListener(detailTrasportCardDataManagerListener: DetailTrasportCardDataManagerListener)
    fun unbind(numberCard: String)
}
