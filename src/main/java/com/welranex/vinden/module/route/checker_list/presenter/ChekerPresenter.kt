/*
 * Sits between the checker-list view, interactor and router. Requests for route and checker data
 * go straight to the interactor, and navigation calls go to the router. Interactor callbacks are
 * handed to the view unchanged. The init block registers this presenter as the listener of both
 * the interactor and the router, so their callbacks can reach the view only after construction.
 */
package com.welranex.vinden.module.route.checker_list.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.checker_list.CheckerContract

import javax.inject.Inject

/**
 * Control de la comunicación entre los modulos del Modulo de LISTA DE CHECADORES
 */
class ChekerPresenter @Inject constructor(private val view: CheckerContract.View,
                                          private val interactor: CheckerContract.Interactor,
                                          private val router: CheckerContract.Router,
                                          private val stringProvider: StringResourceProvider) :
        CheckerContract.Presenter, CheckerContract.InteactorListener, CheckerContract.RouterListener {

    /* CheckerContract.Interactor *****************************************************************/
    override fun downloadPoint(route: Route?) {
        interactor.downloadPoint(route);
    }

    override fun getRoute(routeId: Int): Route? {
        return interactor.getRoute(routeId)
    }

    override fun getRouteCheckers(routeId: Int): MutableList<Checker> {
        return interactor.getRouteCheckers(routeId)
    }

    /* CheckerContract.Router *****************************************************************/
    override fun goToBack(routeId: Int,origin: Int, textFilter: String?) {
        router.goToBack(routeId, origin, textFilter);
    }
    override fun goToStopTimeDetail(routeId: Int,checkerId: String, nameRoute: String) {
        router.goToStopTimeDetail(routeId,checkerId, nameRoute);
    }

    override fun goToStopTimeLocation(routeId: Int,checkerId: String, nameRoute: String) {
       // Only routeId and checkerId are passed on, because the router's method takes no route
       // name. nameRoute is not used here.
       router.goToStopTimeLocation(routeId, checkerId);
    }

    /* CheckerContract.InteactorListener **********************************************************/

    override fun error(error: String) {
        view.error(error);
    }

    /**
     * The route goes to the view as received, so a null from the interactor reaches the view as
     * null.
     */
    override fun showRouteDownload(route: Route?) {
        view.showRouteDownload(route);
    }

    /* CheckerContract.InteactorListener **********************************************************/

    /* Métodos de inicialización */
    init {
        // Constructor properties are already assigned when this runs, so both collaborators exist.
        // Until it runs, their callbacks have no presenter to reach.
        interactor.setListener(this)
        router.setListener(this)
    }

}
