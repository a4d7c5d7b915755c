/*
 * Passes presenter requests directly to the data manager and passes the data manager's
 * asynchronous callbacks on to the InteactorListener. Construction registers this object with the
 * data manager, so results started by getArrivalTimes come back to loadStopTimes and error here.
 */
package com.welranex.vinden.module.route.arrival_time.interactor

import com.welranex.vinden.data.model.Checker
import com.welranex.vinden.data.model.Route
import com.welranex.vinden.module.route.arrival_time.ArrivalContract
import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerInterface
import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerListener
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO

import javax.inject.Inject

class ArrivalInterator @Inject constructor(
    private val dataManager: ArrivalDataManagerInterface
) : ArrivalContract.Interactor, ArrivalDataManagerListener {

    private var listener: ArrivalContract.InteactorListener? = null

    /**
     * Registering in init means the data manager holds this interactor from construction on,
     * before any fetch can start.
     */
    init {
        dataManager.setListener(this)
    }

    /**
     * Both relay callbacks need setListener to have run first; without a listener the !! throws
     * NullPointerException.
     */
    override fun error(warning: Boolean, error: String) {
        listener!!.error(warning, error)
    }

    override fun getArrivalTimes(checkerId: String, routeId: Int, nameRoute: String) {
        dataManager.getArrivalTimes(checkerId, routeId, nameRoute)
    }

    override fun getChecker(checkerId: String, routeId: Int): Checker? {
        return dataManager.getChecker(checkerId, routeId)
    }

    override fun getRoute(routeId: Int): Route? {
        return dataManager.getRoute(routeId)
    }

    override fun loadStopTimes(stopTimesCheckerDTO: StopTimesCheckerDTO) {
        listener!!.loadStopTimes(stopTimesCheckerDTO)
    }

    override fun setListener(listener: ArrivalContract.InteactorListener) {
        this.listener = listener
    }
}
