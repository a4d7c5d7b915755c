/*
 * Adds the delete-account success callback, carrying the response data as a String, to the shared
 * manager callbacks.
 */
package com.welranex.vinden.module.session.delete_account.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener

interface DeleteAccountDataManagerListener : ManagerListener {
    fun onDeleteAccount(result: String)
}
