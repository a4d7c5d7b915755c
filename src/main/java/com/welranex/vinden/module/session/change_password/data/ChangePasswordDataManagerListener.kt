/*
 * Adds the change-password success callback to the shared manager listener callbacks.
 */
package com.welranex.vinden.module.session.change_password.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener

interface ChangePasswordDataManagerListener: ManagerListener {
    fun onChangePassword(model: String)
}
