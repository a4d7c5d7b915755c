/*
 * Declares the interfaces for the PIN verification screen's view, presenter, interactor and
 * router. It also declares the listener interfaces through which the interactor and router report
 * back to the presenter. Adding a card takes the number and CVV from the presenter to the
 * interactor, and onAddSuccess or onAddError carry the outcome back toward the view.
 */
package com.welranex.vinden.module.home.pin_verification

class PinVerificationContract {

    interface View {
        fun loading(show: Boolean)
        fun onAddSuccess()
        fun onAddError(error: String?, isFailure: Boolean)
    }

    interface Presenter {
        fun goTrasportCard()
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onKeyDown(keyCode: Int): Boolean
        fun onBackPressed()
        /**
         * Interactor.add has the same signature, so the presenter can pass the card number and CVV
         * on unchanged.
         */
        fun add(numberCard :String,cvv:String)
        fun onDestroy()
    }

    interface InteactorListener{
        fun onAddSuccess()
        fun onAddError(error: String?, isFailure: Boolean)
        fun deleteStatus(status : Boolean)
    }

    interface Interactor {
        fun add(numberCard :String,cvv:String)
        fun executeDelete()
        fun setListener(listener: InteactorListener)
        fun onDestroy()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }

    interface Router {
        fun goBack()
        fun goTrasportCard()
        fun setListener(listener: RouterListener)
        fun onDestroy()
    }
}
