/*
 * Contracts for the checkout screen's view, web view bridge, presenter, interactor, router and
 * their listeners. Interactor.getAccessTokenAuthorization returns nothing; the token comes back
 * later through the InteactorListener passed to setListener, so the listener has to be set before
 * the request. The Presenter and Router share the goToSuccessRecharge signature, and the View has
 * a matching onResultAccessToken.
 */
package com.welranex.vinden.module.home.checkout

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay
import com.welranex.vinden.common.base.view.Loadable
import com.welranex.vinden.data.model.User
import com.welranex.vinden.module.home.checkout.entity.CheckoutEntity
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class CheckoutContract {
    interface View: Loadable, DialogDisplay {
        fun onResultAccessToken(token: String)
        fun showDialogWarning(title: String, message: String)
    }

    interface CheckOutWebview {
        fun sendInitialData(data: DataCheckOutEntity, language: String)
    }

    interface Presenter {
        fun getUser(): User?
        fun getAccessTokenAuthorization()
        fun goToSuccessRecharge(
            entity: CheckoutEntity,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )

        fun goToSuccessListCard()
        fun onSupportNavigateUp()
        /**
         * The Boolean result is nullable, so callers have to handle null as well as true and
         * false.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onBackPressed()
        fun onKeyDown(keyCode: Int): Boolean
        fun onBackPressedWEB()
        fun onDestroy()
    }

    interface Interactor {
        fun getUser(): User?
        fun getAccessTokenAuthorization()
        fun setListener(listener: InteactorListener)
        fun onDestroy()
    }

    /**
     * Extends InteractorBaseListener, so implementers also take whatever shared callbacks that
     * base interface declares.
     */
    interface InteactorListener : InteractorBaseListener {
        fun onResultAccessToken(token: String)
    }

    interface Router {
        fun goBack()
        fun goToSuccessRecharge(
            entity: CheckoutEntity,
            dataCard: DataCardDTO?,
            onViewList: Boolean,
            showCard: Boolean
        )

        fun goToSuccessListCard()
        fun onBackPressedWEB()
        fun setListener(listener: RouterListener)
        fun onDestroy()
    }

    /**
     * Declares no members, so any object can be passed to Router.setListener.
     */
    interface RouterListener
}
