/*
 * Passes favorite loads from the presenter to the data manager and relays each resulting list back
 * unchanged.
 */
package com.welranex.vinden.module.home.location.interactor

import com.welranex.vinden.data.model.Favorite
import com.welranex.vinden.module.home.location.LocationContract
import com.welranex.vinden.module.home.location.data.LocationDataManagerInterface
import com.welranex.vinden.module.home.location.data.LocationDataManagerListerner

import javax.inject.Inject

class LocationInteractor @Inject constructor(private val dataManager: LocationDataManagerInterface): LocationContract.Interactor, LocationDataManagerListerner {
    private var listener: LocationContract.InteactorListener? = null
    override fun getFavorites() {
        this.dataManager.getFavorites()
    }

    init {
        // Registering in init means the data manager can report results as soon as this object
        // exists.
        this.dataManager.setListener(this)
    }

    override fun setListener(listener: LocationContract.InteactorListener) {
        this.listener = listener
    }

    override fun list(list: List<Favorite?>) {
        // Lists that arrive before setListener is called are dropped.
        listener?.list(list)
    }
}
