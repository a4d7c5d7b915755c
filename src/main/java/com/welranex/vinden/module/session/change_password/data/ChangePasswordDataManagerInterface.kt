/*
 * Data-layer operations for the change-password flow: sending the request, registering the result
 * listener and reading the current user.
 */
package com.welranex.vinden.module.session.change_password.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.accounts.dto.request.ChangePasswordRequestDTO

interface ChangePasswordDataManagerInterface {
    fun changePassword(request: ChangePasswordRequestDTO)
    fun setListener(dataManagerListener: ChangePasswordDataManagerListener)
    fun getUser(): User?
}
