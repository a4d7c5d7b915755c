/*
 * Carries out navigation and dialog actions for the change-password screen on the activity it is
 * built with. setListener registers who hears that the user confirmed the success dialog, and
 * onDestroy clears it, so a confirmation after that is dropped. Both exits finish the activity;
 * presentLogin first opens LoginOptionActivity, so the change-password screen does not stay under
 * it.
 */
package com.welranex.vinden.module.session.change_password.router

import android.content.DialogInterface
import android.content.Intent

import com.welranex.vinden.R
import com.welranex.vinden.helper.DialogHelperImasd
import com.welranex.vinden.module.session.change_password.ChangePasswordContract
import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity

import javax.inject.Inject

class ChangePasswordRouter @Inject constructor(private val activity: ChangePasswordActivity)
    : ChangePasswordContract.Router {

    private var listener: ChangePasswordContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    override fun setListener(listener: ChangePasswordContract.RouterListener) {
        this.listener = listener
    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun presentInfoSuccessDialog(title: String, message: String) {
        // The button label is borrowed from the delete-account dialog's confirm string.
        val confirmText = activity.getString(R.string.delete_account_dialog_confirm)
        DialogHelperImasd.showOneButtonDialog(activity, title, message, confirmText, DialogInterface.OnClickListener { _, _ ->
            listener?.successChangePassword()
        })
    }

    override fun presentLogin() {
        val loginIntent = Intent(activity, LoginOptionActivity::class.java)
        activity.startActivity(loginIntent)
        activity.finish()
    }
}
