/*
 * Performs navigation away from the connection-status screen through the activity injected into
 * it. goBack only finishes that activity, while goLogin and goToRootHome start the login-option or
 * home screen in a fresh task, so Back cannot return here. setListener stores a listener and
 * onDestroy releases it.
 */
package com.welranex.vinden.module.home.status_connection_internet.router

import android.content.Intent
import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract
import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import javax.inject.Inject

class StatusConnectionInternetRouter @Inject constructor(
    private val activity: StatusConnectionInternetActivity
) : StatusConnectionInternetContract.Router {

    private var listener: StatusConnectionInternetContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    override fun goLogin() {
        val intent = Intent(activity, LoginOptionActivity::class.java)
        IntentParameterHelper.putParameter(intent, ParameterKey.LOGOUT_DIALOG_LOGIN, false)

        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, including
        // this screen, before the login options open; goToRootHome relies on the same pair.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    override fun goToRootHome() {
        val intent = Intent(activity, HomeActivity::class.java)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: StatusConnectionInternetContract.RouterListener) {
        this.listener = listener
    }
}
