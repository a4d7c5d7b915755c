/*
 * Drives the journey setup screen. It shows a loading state while routes are fetched, hands the
 * trip list or error message to the view and passes navigation to the router. It subscribes to
 * both the interactor and the router when it is constructed, and each response clears loading
 * before the view is updated.
 */
package com.welranex.vinden.module.home.journey_setup_view.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract
import com.welranex.vinden.network.gateway.routes.response.TripPattern

import javax.inject.Inject

class JourneySetupPresenter @Inject constructor(
    private val view: JourneySetupContract.View,
    private val interactor: JourneySetupContract.Interactor,
    private val router: JourneySetupContract.Router,
    private val stringProvider: StringResourceProvider,
) : JourneySetupContract.Presenter, JourneySetupContract.InteactorListener,JourneySetupContract.RouterListener {


    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun goHome() {
        router.goHome()
    }

    override fun error(error: String) {
        view.loading(false)
        view.error(error)
    }

    override fun getlistPoint(latitudFrom:String,longitudFrom: String,latitudTo:String,longitudTo:String) {
        // Loading stays on until list or error arrives on this presenter.
        view.loading(true)
        interactor.getlistPoint(latitudFrom,longitudFrom,latitudTo,longitudTo)
    }

    override fun goToLocation(positionTravel: PositionTravelModel) {
        router.goToLocation(positionTravel)
    }

    override fun list(list: List<TripPattern>) {
        view.loading(false)
        view.list(list)
    }

    override fun success() {
    }

    override fun onDestroy() {
    }
}
