/*
 * Coordinates the successful-recharge screen. On construction it registers itself as listener with
 * both the interactor and the router. It forwards back navigation straight to the router. On
 * destroy it tells both collaborators to drop their reference to it.
 */
package com.welranex.vinden.module.home.successful_recharge.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

import javax.inject.Inject

class SuccessfullRechargePresenter @Inject constructor(private val view: SuccessfulRechargeContract.View,
                                                       private val interactor: SuccessfulRechargeContract.Interactor,
                                                       private val router: SuccessfulRechargeContract.Router,
                                                       private val stringProvider: StringResourceProvider
                                                            ) : SuccessfulRechargeContract.Presenter,
        SuccessfulRechargeContract.InteactorListener,
        SuccessfulRechargeContract.RouterListener {

    /**
     * This runs at construction, so both callbacks are wired before the screen can call any
     * presenter method.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun onKeyDown(keyCode: Int): Boolean {
        TODO("Not yet implemented")
    }

    override fun onSupportNavigateUp() {
        TODO("Not yet implemented")
    }

    override fun onOptionsItemSelected(item: Int): Boolean? {
        TODO("Not yet implemented")
    }

    override fun deleteStatus(status: Boolean) {
        TODO("Not yet implemented")
    }

    override fun infoDialogClosed() {
        TODO("Not yet implemented")
    }

    /**
     * Both calls only null out stored listeners, so their order does not matter. After this,
     * neither collaborator can reach the presenter.
     */
    override fun onDestroy() {
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun onBackPressed(
        showCard: Boolean,
        returnView: Boolean,
        onViewList: Boolean,
        dataCardBack: DataCardDTO
    ) {
        // The presenter applies no checks here. The router alone chooses the destination from
        // onViewList.
        router.goBack(showCard, returnView, onViewList, dataCardBack)
    }

}
