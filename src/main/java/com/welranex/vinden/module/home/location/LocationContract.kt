/*
 * Declares the contracts for the location screen: the view receives favorites, the presenter
 * forwards requests to the interactor and router, and each listener interface carries results back
 * up one layer.
 */
package com.welranex.vinden.module.home.location

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.model.PositionTravelModel

class LocationContract {
    interface View {
        fun list(list: List<Favorite?>)
    }

    interface Interactor {
        fun setListener(listener: InteactorListener)
        fun getFavorites()
    }

    interface InteactorListener {
        fun list(list: List<Favorite?>)
    }

    interface Presenter {
        fun getFavorites()
        fun goToJourneySetup(positionTravel: PositionTravelModel)
        fun onDestroy();
    }

    interface Router {
        fun goToJourneySetup(positionTravel: PositionTravelModel)
        fun setListener(listener: RouterListener)
    }

    interface RouterListener {

    }
}
