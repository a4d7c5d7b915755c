/*
 * Lets the interactor start a favorites load and register for the results.
 */
package com.welranex.vinden.module.home.location.data

interface LocationDataManagerInterface {
    fun setListener(locationDataManagerListerner: LocationDataManagerListerner)
    fun getFavorites()
}
