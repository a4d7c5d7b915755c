/*
 * Handles navigation away from the location screen. The position model is put into an intent under
 * POSITION_TRAVEL, the journey setup screen is started, and the location screen then closes
 * itself.
 */
package com.welranex.vinden.module.home.location.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity
import com.welranex.vinden.module.home.location.LocationContract
import com.welranex.vinden.module.home.location.view.LocationActivity

import javax.inject.Inject

class LocationRouter @Inject constructor(
    private val activity: LocationActivity
) : LocationContract.Router {
    private var listener: LocationContract.RouterListener? = null

    override fun goToJourneySetup(positionTravel: PositionTravelModel) {
        val intent = Intent(activity, journeySetupViewActivity::class.java).apply {
            IntentParameterHelper.putParameter(
                this,
                ParameterKey.POSITION_TRAVEL,
                positionTravel
            )
        }
        // finish() after startActivity removes the location screen from the back stack, so
        // pressing back from journey setup does not return to it.
        activity.startActivity(intent)
        activity.finish()
    }

    override fun setListener(listener: LocationContract.RouterListener) {
        this.listener = listener
    }
}
