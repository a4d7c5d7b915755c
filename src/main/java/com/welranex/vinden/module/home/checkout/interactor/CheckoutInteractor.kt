/*
 * Bridges the checkout presenter and its data manager. When built, it registers itself as the data
 * manager's listener. It forwards token requests and user lookups down, and relays token, error
 * and warning results up to whichever presenter listener is set. Results that arrive after
 * onDestroy are dropped because the listener is then null.
 */
package com.welranex.vinden.module.home.checkout.interactor

import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.CheckoutContract
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerInterface
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerListener
import com.welranex.vinden.network.gateway.accounts.dto.response.GenderDTO

import javax.inject.Inject

class CheckoutInteractor @Inject constructor(
    private val dataManager: CheckoutDataManagerInterface,
    private val appPref:AppPreferences,
): CheckoutContract.Interactor, CheckoutDataManagerListener {

    private var listener: CheckoutContract.InteactorListener? = null

    init {
        // Registering in init means the data manager can call back before setListener has run;
        // until then the safe calls below discard those results.
        dataManager.setListener(this)
    }

    override fun setListener(listener: CheckoutContract.InteactorListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun onGender(dto: List<GenderDTO>?) {

    }

    override fun getAccessTokenAuthorization() {
        dataManager.getAccessTokenAuthorization()
    }

    override fun getUser(): User? {
        return dataManager.getUser()
    }

    override fun onCode(message: String) {

    }

    override fun onError(message: String) {
        listener?.onError(message)
    }

    override fun onMap(message: String) {

    }

    override fun onResultAccessToken(token: String) {
        listener?.onResultAccessToken(token)
    }

    override fun onWarning(message: String) {
        listener?.onWarning(message)
    }

}
