/*
 * Groups the interfaces of the journey setup screen. The presenter asks the interactor for trip
 * patterns between two coordinate pairs passed as strings, and the interactor reports back through
 * its listener. The view receives loading state, the list or an error, and the router handles
 * navigation home or to a chosen position.
 */
package com.welranex.vinden.module.home.journey_setup_view

import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.network.gateway.routes.response.TripPattern

class JourneySetupContract {
interface View{
    fun loading(isLoading: Boolean)
    fun list(body : List<TripPattern>)
    fun error(error : String)
}

interface Presenter{
    fun getlistPoint(latitudFrom : String,      longitudFrom : String,      latitudTo : String,      longitudTo : String)
    fun onDestroy()
    fun goHome()
    fun goToLocation(item: PositionTravelModel)
}

interface Interactor{
    fun getlistPoint(latitudFrom : String,      longitudFrom : String,      latitudTo : String,      longitudTo : String)
    fun setListener(listener: InteactorListener)
}

interface InteactorListener{
    fun list(body : List<TripPattern>)
    fun success()
    fun error(error : String)
}
interface RouterListener{
}
interface Router{
     fun goHome()
     fun goToLocation(location: PositionTravelModel)
     fun setListener(listener: RouterListener)
}

}
