/*
 * Declares the view, presenter, interactor and router roles of the add transport card screen. It
 * also declares the listener interfaces through which the interactor and router call back into the
 * presenter, which registers with both and releases them in onDestroy.
 */
package com.welranex.vinden.module.home.add_trasport_card

class AddTrasportCardContract {

    interface View {
        fun loading(show: Boolean)
    }

    interface Presenter {

        fun onBackPressed()
        fun goPinVerification(numberCard: String)
        fun onKeyDown(keyCode: Int): Boolean
        /**
         * Returns true when the home item was handled, or null so the caller picks its own result.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()

        fun onDestroy()
    }

    interface InteactorListener {
        fun deleteStatus(status:Boolean)
    }

    interface Interactor {
        fun executeDelete()
        fun onDestroy()
        fun setListener(listener: InteactorListener)
    }

    interface RouterListener {
        fun infoDialogClosed()
    }

    interface Router {
        fun goBack()
        fun goPinVerification(numberCard: String)
        fun onDestroy()
        fun setListener(listener: RouterListener)
    }
}
