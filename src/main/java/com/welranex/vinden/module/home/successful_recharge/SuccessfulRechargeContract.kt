/*
 * Declares the interfaces for the successful-recharge screen: view, presenter, interactor, router
 * and two listener callbacks, nested in one class that serves only as a namespace. Back navigation
 * goes from the presenter to the router with the same three flags and card. The interactor and the
 * router report back through their listener interfaces, which are registered with setListener and
 * released in onDestroy.
 */
package com.welranex.vinden.module.home.successful_recharge

import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO

class SuccessfulRechargeContract {

    interface View {

        fun loading(show: Boolean)
    }

    interface Presenter {
        fun onKeyDown(keyCode: Int): Boolean
        fun onSupportNavigateUp()
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onDestroy()
        /**
         * The presenter passes these four arguments unchanged to Router.goBack.
         */
        fun onBackPressed(
            showCard: Boolean,
            returnView: Boolean,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )
    }

    interface Interactor {
        fun executeDelete()
        fun onDestroy()
        fun setListener(listener: InteactorListener)
    }

    interface Router {
        fun setListener(listener: RouterListener)
        /**
         * When onViewList is true, the shown router ignores showCard, returnView and dataCardBack.
         */
        fun goBack(
            showCard: Boolean,
            returnView: Boolean,
            onViewList: Boolean,
            dataCardBack: DataCardDTO
        )

        fun onDestroy()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }

    interface InteactorListener {
        fun deleteStatus(status: Boolean)
    }
}
