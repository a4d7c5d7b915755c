/*
 * Callback that receives a registration outcome as a success flag or an error message.
 */
package com.welranex.vinden.module.home.recharge_status.data

interface RechargeStatusDataManagerListerner {
    fun setRegisterSucess(sucess: Boolean)
    fun setRegisterError(message: String)
}
