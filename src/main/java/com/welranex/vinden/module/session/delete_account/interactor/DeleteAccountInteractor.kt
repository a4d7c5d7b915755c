/*
 * Connects the presenter to the data manager. executeDelete starts the request, and the manager's
 * callbacks are forwarded to the presenter-side listener. Success becomes onSuccessDeleteAccount,
 * while warnings and errors pass through unchanged. onGender, onMap and onCode are inherited
 * callbacks that do nothing here.
 */
package com.welranex.vinden.module.session.delete_account.interactor

import com.welranex.vinden.module.session.delete_account.DeleteAccountContract
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerInterface
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO

import javax.inject.Inject

class DeleteAccountInteractor @Inject constructor(
    private val dataManager: DeleteAccountDataManagerInterface
) : DeleteAccountContract.Interactor, DeleteAccountDataManagerListener {

    private var listener: DeleteAccountContract.InteactorListener? = null

    /**
     * Registering at construction ensures the data manager already has a listener before
     * executeDelete can be called.
     */
    init {
        dataManager.setListener(this)
    }

    override fun executeDelete() {
        dataManager.deleteAccount()
    }

    override fun setListener(listener: DeleteAccountContract.InteactorListener) {
        this.listener = listener
    }

    override fun onGender(list: List<GenderDTO>) {
    }

    override fun onDeleteAccount(result: String) {
        listener?.onSuccessDeleteAccount(result)
    }

    /**
     * Clearing the listener turns any callback that arrives after destruction into a no-op.
     */
    override fun onDestroy() {
        listener = null
    }

    override fun onMap(message: String) {}
    override fun onCode(message: String) {}

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

}
