/*
 * Data access for the add card screen: it extends BaseDataManager with a DAO session and context,
 * keeps the interactor as its listener and reads the current user.
 */
package com.welranex.vinden.module.home.add_trasport_card.data

import android.content.Context

import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.add_trasport_card.interactor.AddTrasportCardInterator
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2

import javax.inject.Inject

class AddTrasportCardDataManager @Inject constructor(
    private val trasportGateway: ITrasportCardGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), AddTrasportCardDataManagerInterface {
    /**
     * Set from the interactor's init block; its type declares no members.
     */
    private var registerDataManagerListener: AddTrasportCardDataManagerListener? = null

    override fun setListener(addTrasportCardDataManagerListener: AddTrasportCardInterator) {
        registerDataManagerListener = addTrasportCardDataManagerListener
    }


    override fun getUser(): User {
        // The !! throws NullPointerException when getCurrentUser() returns null, so call this only
        // while a user exists.
        return getCurrentUser()!!
    }


    enum class FlowNoInternet {
        ADD_CARD
    }

}
