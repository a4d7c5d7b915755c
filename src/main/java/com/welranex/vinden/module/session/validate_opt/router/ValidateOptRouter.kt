/*
 * Navigates out of ValidateOptActivity to either LoginOptionActivity or HomeActivity. Both routes
 * start a fresh task that carries the same homeOrigin extra, then finish the current activity. The
 * listener is only stored by setListener and cleared in onDestroy.
 */
package com.welranex.vinden.module.session.validate_opt.router

import android.content.Intent
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity
import javax.inject.Inject

class ValidateOptRouter @Inject constructor(
    private val activity: ValidateOptActivity
) : ValidateOptContract.Router {

    private var listener : ValidateOptContract.RouterListener? = null

    override fun goBack() {
        val intent = Intent(activity, LoginOptionActivity::class.java).apply {
            putExtra("homeOrigin", 301)
            // CLEAR_TASK only takes effect together with NEW_TASK. Combined, they wipe the
            // existing back stack, so Back cannot return to this screen.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    override fun goHomeScreen() {
        val intent = Intent(activity, HomeActivity::class.java).apply {
            putExtra("homeOrigin", 301)
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Dropping the listener here means the router holds no reference to it once the view is
     * destroyed.
     */
    override fun onDestroy() {
        this.listener = null
    }

    override fun setListener(listener: ValidateOptContract.RouterListener) {
        this.listener = listener
    }
}
