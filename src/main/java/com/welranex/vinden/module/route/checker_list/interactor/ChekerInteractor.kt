/*
 * Relays checker-list data requests from the presenter to the data manager, and passes the
 * manager's callbacks on to whichever listener was set. The constructor registers this object as
 * the manager's listener. Any error or download callback that arrives before setListener is called
 * is dropped.
 */
package com.welranex.vinden.module.route.checker_list.interactor

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.checker_list.CheckerContract
import com.welranex.vinden.module.route.checker_list.data.ChekerManagerInterface
import com.welranex.vinden.module.route.checker_list.data.ChekerManagerListener

import javax.inject.Inject

class ChekerInteractor @Inject
constructor(private val dataManager: ChekerManagerInterface) : CheckerContract.Interactor, ChekerManagerListener {

    // Stays null until setListener runs. error and showRouteDownload check it and do nothing while
    // it is null.
    private var listener: CheckerContract.InteactorListener? = null


    init {
        // The manager's callbacks stay bound to this instance for as long as the manager keeps it,
        // whether or not a listener has been set yet.
        this.dataManager.setListener(this)
    }

    override fun downloadPoint(route: Route?) {
        dataManager.downloadPoint(route);
    }

    override fun error(error: String) {
        if (listener != null) {
            listener!!.error(error)
        }
    }

    override fun getRoute(routeId: Int): Route? {
        return dataManager.getRoute(routeId)
    }

    override fun getRouteCheckers(routeId: Int): MutableList<Checker> {
        return dataManager.getRouteCheckers(routeId)
    }

    override fun setListener(listener: CheckerContract.InteactorListener) {
        this.listener = listener
    }

    override fun showRouteDownload(route: Route?) {
        if (listener != null) {
            listener!!.showRouteDownload(route)
        }
    }

}
