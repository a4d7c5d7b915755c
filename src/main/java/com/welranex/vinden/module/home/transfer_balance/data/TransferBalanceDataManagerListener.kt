/*
 * Callbacks a data manager uses to return a transfer's success message or validation result.
 */
package com.welranex.vinden.module.home.transfer_balance.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener

interface TransferBalanceDataManagerListener : ManagerListener {
    fun onSuccess(result: String)
    fun setValidateTransfer(menssage: String, permission: Boolean)
}
