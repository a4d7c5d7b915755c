/*
 * Routes navigation for the delete-account screen. goBack finishes the injected activity, and
 * presentLogin opens the login option screen and then finishes. A router listener can be set and
 * is cleared in onDestroy.
 */
package com.welranex.vinden.module.session.delete_account.router

import android.content.Intent
import com.welranex.vinden.module.session.delete_account.DeleteAccountContract
import com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import javax.inject.Inject

class DeleteAccountRouter @Inject constructor(private val activity: DeleteAccountActivity) : DeleteAccountContract.Router {
    private var listener: DeleteAccountContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun presentLogin() {
        val intent = Intent(activity, LoginOptionActivity::class.java)
        activity.startActivity(intent)
        // Finishing after starting login removes this screen from the back stack.
        activity.finish()
    }

    override fun setListener(listener: DeleteAccountContract.RouterListener) {
        this.listener = listener
    }
}
