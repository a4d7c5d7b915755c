/*
 * Navigation for the add card screen, acting on the injected activity. Going back finishes it. PIN
 * verification starts PinVerificationActivity with the card number and then finishes this screen.
 */
package com.welranex.vinden.module.home.add_trasport_card.router

import android.content.Intent

import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract
import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity
import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity

import javax.inject.Inject

class AddTrasportCardRouter @Inject constructor(
    private val activity: AddTrasportCardActivity
) : AddTrasportCardContract.Router {
    private var listener: AddTrasportCardContract.RouterListener? = null

    override fun goBack() {
        activity.finish()
    }

    override fun goPinVerification(numberCard: String) {
        val intent = Intent(activity, PinVerificationActivity::class.java)
        // The receiving screen must read the number under the same "numberCard" key.
        intent.putExtra("numberCard", numberCard)
        activity.startActivity(intent)
        // Finishing after starting means going back from PIN verification does not return to this
        // screen.
        activity.finish()

    }

    override fun onDestroy() {
        this.listener = null
    }

    override fun setListener(listener: AddTrasportCardContract.RouterListener) {
        this.listener = listener
    }

}
