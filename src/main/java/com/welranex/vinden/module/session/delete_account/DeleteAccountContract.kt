/*
 * Declares the interfaces the delete-account screen is built from. The view shows loading and
 * dialogs, and the presenter takes user actions and drives the interactor. The interactor reports
 * results back through InteactorListener. The router navigates and reports dialog closing through
 * RouterListener.
 */
package com.welranex.vinden.module.session.delete_account

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay

class DeleteAccountContract {
    interface Interactor {
        fun executeDelete()
        fun setListener(listener: InteactorListener)
        fun onDestroy()
    }

    interface InteactorListener : InteractorBaseListener{
        fun onSuccessDeleteAccount(model: String)
    }

    interface Presenter {
        fun onBackPressed()
        /**
         * The presenter returns true when it handles the item and null when the item is not its
         * own.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onKeyDown(keyCode: Int): Boolean
        fun onDestroy()

        fun deleteAccount()
    }

    interface RouterListener {
        fun infoDialogClosed()
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun onDestroy()
        fun goBack()
        fun presentLogin()
    }

    interface View : DialogDisplay {
        fun loading(show: Boolean)
    }
}
