/*
 * Abstraction the interactor uses to read the stored user and send the complement-user request,
 * with results returned through the registered listener.
 */
package com.welranex.vinden.module.session.aditional_data_register.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO

interface AditionalDataRegisterDataManagerInterface {
    fun setListener(listener: AditionalDataRegisterDataManagerListerner)
    fun getUser(): User?
    fun updateComplementUser(request: ComplementUserRequestDTO)
}
