/*
 * Coordinates the location screen by sending favorite requests to the interactor, navigation to
 * the router, and each returned list to the view.
 */
package com.welranex.vinden.module.home.location.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.helper.model.PositionTravelModel
import com.welranex.vinden.module.home.location.LocationContract

import javax.inject.Inject

class LocationPresenter @Inject constructor(
    private val view : LocationContract.View,
    private val interactor: LocationContract.Interactor,
    private val router: LocationContract.Router,
    private val stringProvider: StringResourceProvider) : LocationContract.Presenter, LocationContract.InteactorListener, LocationContract.RouterListener {

    override fun getFavorites() {
        this.interactor.getFavorites()
    }

    override fun goToJourneySetup(positionTravel: PositionTravelModel) {
        this.router.goToJourneySetup(positionTravel)
    }

    override fun list(list: List<Favorite?>) {
        // The list, including any null entries, is handed to the view as received.
        this.view.list(list)
    }

    override fun onDestroy() {
        TODO("Not yet implemented")
    }

    init {
        // Both registrations happen at construction, so getFavorites results reach the view
        // without any further setup step.
        this.interactor.setListener(this)
        this.router.setListener(this)
    }
}
