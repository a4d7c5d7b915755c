/*
 * Moves away from the journey setup screen by launching another activity and finishing the current
 * one. One route opens the home screen. The other opens the location screen with the chosen travel
 * position attached as an intent extra.
 */
package com.welranex.vinden.module.home.journey_setup_view.router

import android.content.Intent

import com.welranex.vinden.helper.data_intent.IntentParameterHelper
import com.welranex.vinden.helper.data_intent.ParameterKey
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.home.view.HomeActivity
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity
import com.welranex.vinden.module.home.location.view.LocationActivity

import javax.inject.Inject

class JourneySetupRouter @Inject constructor(private val activity: journeySetupViewActivity)  : JourneySetupContract.Router{



    private var listener: JourneySetupContract.RouterListener? = null

    override fun goHome() {
        val intent = Intent(activity, HomeActivity::class.java)
        activity.startActivity(intent)
        // Finishing after starting removes this screen from the back stack, so going back from
        // home does not return here.
        activity.finish()

    }

    override fun goToLocation(positionTravel: PositionTravelModel) {
        val intent = Intent(activity, LocationActivity::class.java)
        val intentParameterHelper = IntentParameterHelper
        // The position must be attached before startActivity, because extras added to an intent
        // after launch are not delivered.
        intentParameterHelper.putParameter(intent,ParameterKey.POSITION_TRAVEL,positionTravel)

        activity.startActivity(intent)
        activity.finish()
    }


    override fun setListener(listener: JourneySetupContract.RouterListener) {
        this.listener = listener
    }

}
