/*
 * Passes route requests from the presenter to the data manager and hands the results back up
 * unchanged. It registers itself as the data manager's listener when it is constructed. Results
 * reach the presenter only after setListener has been called.
 */
package com.welranex.vinden.module.home.journey_setup_view.interactor

import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupInterface
import com.welranex.vinden.module.home.journey_setup_view.data.JourneySetupListener
import com.welranex.vinden.network.gateway.routes.response.TripPattern

import javax.inject.Inject

class JourneySetupInterator @Inject constructor(private val dataManager: JourneySetupInterface) : JourneySetupContract.Interactor, JourneySetupListener {


    private var listener: JourneySetupContract.InteactorListener? = null

    /**
     * Registering here sets the data manager's listener before any getlistPoint call can be made
     * through this object.
     */
    init {
        dataManager.setListener(this)
    }

    override fun error(error: String) {
        this.listener?.error(error)
    }

    override fun getlistPoint(latitudFrom:String,longitudFrom: String,latitudTo:String,longitudTo:String) {
        dataManager.getlistPoint(latitudFrom,longitudFrom,latitudTo,longitudTo)
    }

    override fun list(list: List<TripPattern>) {
        this.listener?.list(list)
    }

    override fun setListener(listener: JourneySetupContract.InteactorListener) {
        this.listener = listener
    }
}
