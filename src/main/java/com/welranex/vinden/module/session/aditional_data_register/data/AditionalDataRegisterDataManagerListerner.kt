/*
 * Callback the data manager invokes after a successful complement-user update, handing back the
 * sent request and the server response. Failures arrive through the inherited ManagerListener
 * methods.
 */
package com.welranex.vinden.module.session.aditional_data_register.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.request.ComplementUserRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.ComplementUserResponseDTO

interface AditionalDataRegisterDataManagerListerner: ManagerListener  {
    fun onSuccessAddComplementInfo(request: ComplementUserRequestDTO, data: ComplementUserResponseDTO)
}
