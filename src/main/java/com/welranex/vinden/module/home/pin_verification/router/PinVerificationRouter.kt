/*
 * Navigation for the pin verification screen. Each destination starts an activity from the
 * injected PinVerificationActivity and then finishes it, so this screen does not stay on the back
 * stack. The listener is only stored and cleared here.
 */
package com.welranex.vinden.module.home.pin_verification.router

import android.content.Intent

import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity
import com.welranex.vinden.module.home.pin_verification.PinVerificationContract
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity
import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity

import javax.inject.Inject

class PinVerificationRouter @Inject constructor(
        private val activity : PinVerificationActivity
): PinVerificationContract.Router {

    private var listener: PinVerificationContract.RouterListener? = null

    /**
     * Going back starts AddTrasportCardActivity explicitly instead of returning to whatever screen
     * came before.
     */
    override fun goBack() {
        val intent = Intent(activity, AddTrasportCardActivity::class.java)
        activity.startActivity(intent)
        // Finishing after startActivity removes this screen, so pressing back from the next screen
        // does not return here.
        activity.finish()
    }

    override fun goTrasportCard() {
        val intent = Intent(activity, TrasportCardActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: PinVerificationContract.RouterListener) {
        this.listener = listener
    }
}
