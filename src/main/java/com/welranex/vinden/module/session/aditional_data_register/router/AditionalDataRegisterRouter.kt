/*
 * Turns presenter navigation requests into activity transitions. Back finishes the screen, home
 * starts a fresh task, and OTP validation opens on top with the model passed as an intent
 * parameter.
 */
package com.welranex.vinden.module.session.aditional_data_register.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract
import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity
import com.welranex.vinden.module.session.validate_opt.models.StartOtpModel
import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity

import javax.inject.Inject

class AditionalDataRegisterRouter @Inject constructor(
    private val activity: AditionalDataRegisterActivity
) : AditionalDataRegisterContract.Router {

    private var listener: AditionalDataRegisterContract.RouterListener? = null

    override fun goBack() = activity.finish()

    override fun goToHome() {
        Intent(activity, HomeActivity::class.java).apply {
            putExtra("homeOrigin", 301)
            // New task plus clear task drops every earlier activity, so pressing back from home
            // cannot return to this form.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.run {
            activity.startActivity(this)
            activity.finish()
        }
    }

    override fun goToOTPPhone(startOtpModel: StartOtpModel) {
        Intent(activity, ValidateOptActivity::class.java).apply {
            IntentParameterHelper.putParameter(this, ParameterKey.OTP_MODEL, startOtpModel)
        }.run {
            // This activity is not finished, so returning from OTP validation lands back on the
            // form.
            activity.startActivity(this)
        }
    }

    override fun onDestroy() {
        // Clears the listener so that the presenter is not held after the screen is gone.
        listener = null
    }

    override fun setListener(listener: AditionalDataRegisterContract.RouterListener) {
        this.listener = listener
    }
}
