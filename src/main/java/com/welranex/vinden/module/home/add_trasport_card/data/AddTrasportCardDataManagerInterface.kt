/*
 * Data contract the interactor uses: it registers itself as listener and reads the current user.
 */
package com.welranex.vinden.module.home.add_trasport_card.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.add_trasport_card.interactor.AddTrasportCardInterator

interface AddTrasportCardDataManagerInterface {
    fun setListener(addTrasportCardDataManagerListener: AddTrasportCardInterator)
    fun getUser(): User
}
