/*
 * Declares the interfaces for the transport card detail screen: the view, interactor, presenter
 * and router, plus the listener interfaces through which the interactor and router report back.
 * Both interactor and router pair setListener with onDestroy.
 */
package com.welranex.vinden.module.home.detail_trasport_card

class DetailTrasportCardContract {

    interface View {
        fun onUnbindSuccess()
        fun onUnbindError(error: String?, isFailure: Boolean)
        fun activeCodeResend(active: Boolean)
        fun loading(show: Boolean)

    }

    interface Interactor {
        fun setListener(listener: InteactorListener)
        fun onDestroy()
        fun unbind(numberCard: String)
        fun executeDelete()
    }

    interface InteactorListener{
        fun onUnbindSuccess()
        fun onUnbindError(error: String?, isFailure: Boolean)
        fun activeCodeResend(active: Boolean)
        fun deleteStatus(status: Boolean)

    }

    interface Presenter {
        fun onDestroy()
        fun onKeyDown(keyCode: Int): Boolean
        fun onBackPressed()
        fun onSupportNavigateUp()
        /**
         * The result is nullable, so it has three possible outcomes instead of two.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun unbind(numberCard: String)
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun onDestroy()
        fun goBack()
    }

    interface RouterListener{
        fun infoDialogClosed()
    }
}
