/*
 * Lets the interactor start the delete request and register the listener for its outcome.
 */
package com.welranex.vinden.module.session.delete_account.data

interface DeleteAccountDataManagerInterface {
    fun setListener(dataManagerListener: DeleteAccountDataManagerListener)
    fun deleteAccount()
}
