/*
 * Declares the contracts for the change-password screen. The view shows dialogs and a loading
 * state, and the presenter takes user input. The interactor runs the request and reports back
 * through its listener. The router navigates and reports dialog outcomes through its own listener.
 */
package com.welranex.vinden.module.session.change_password

import com.welranex.vinden.common.base.interactor.InteractorBaseListener
import com.welranex.vinden.common.base.view.DialogDisplay

class ChangePasswordContract {

    interface View : DialogDisplay {
        fun passwordSuccessfullyDataDialog()
        fun loading(show: Boolean)
    }

    interface Presenter {
        fun changePassword(newPassword: String)
        fun onBackPressed()
        fun onKeyDown(keyCode: Int): Boolean
        /**
         * Returns true when the item was handled and null when it was not.
         */
        fun onOptionsItemSelected(item: Int): Boolean?
        fun onSupportNavigateUp()
        fun onDestroy()
    }

    interface InteactorListener : InteractorBaseListener {
        fun onChangePassword(model: String)
    }

    interface Interactor {
        fun changePassword(newPassword: String)
        fun setListener(listener: InteactorListener)
        fun onDestroy()
    }

    interface RouterListener {
        fun successChangePassword()
        fun infoDialogClosed()
    }

    interface Router {
        fun setListener(listener: RouterListener)
        fun goBack()
        fun presentInfoSuccessDialog(title: String, message:String)
        fun presentLogin()
        fun onDestroy()
    }

}
