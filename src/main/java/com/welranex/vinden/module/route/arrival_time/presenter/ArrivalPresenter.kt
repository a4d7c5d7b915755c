/*
 * Forwards the arrival-times screen's requests to the interactor and router, and passes the
 * interactor's results back to the view. The view calls the presenter methods. The interactor
 * answers later through loadStopTimes and error, and those reach this presenter only because the
 * init block registers it as the listener. Back navigation and detail navigation go to the router,
 * and the back target is chosen from an origin code.
 */
package com.welranex.vinden.module.route.arrival_time.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.arrival_time.ArrivalContract
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO

import javax.inject.Inject

class ArrivalPresenter @Inject constructor(
    private val view: ArrivalContract.View,
    private val interactor: ArrivalContract.Interactor,
    private val router: ArrivalContract.Router,
    private val stringProvider: StringResourceProvider
) : ArrivalContract.Presenter, ArrivalContract.InteactorListener, ArrivalContract.RouterListener {

    /**
     * Registering during construction means the callbacks are wired before any presenter method
     * can start a request.
     */
    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    // INTERACTOR LISTENER IMPLEMENTATION -------------------------------------------------------------------------

    override fun loadStopTimes(stopTimesCheckerDTO: StopTimesCheckerDTO) {
        view.loadStopTimes(stopTimesCheckerDTO)
    }

    override fun error(warning: Boolean, error: String) {
        view.error(warning, error)
    }

    // PRESENTER IMPLEMENTATION -------------------------------------------------------------------------

    override fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String) {
        interactor.getArrivalTimes(checkerId, routeId, nameRoute)
    }

    override fun getChecker(checkerId: String, routeId: Int): Checker? {
        return interactor.getChecker(checkerId, routeId)
    }

    override fun getRoute(routeId: Int): Route? {
        return interactor.getRoute(routeId)
    }

    /**
     * Origin values other than 701 and 702 match no branch, so the call does nothing.
     */
    override fun goBack(origin: Int, routeId: Int) {
        // 701: opened from home, 702: opened from a travel route
        when(origin){
            701 -> router.goToHome()
            702 -> router.goToTravelRoute(routeId)
        }
    }

    override fun goToStopTimeLocation(checkerId: String, routeId: Int, origin: Int) {
        router.goToStopTimeLocation(checkerId, routeId, origin)
    }
}
