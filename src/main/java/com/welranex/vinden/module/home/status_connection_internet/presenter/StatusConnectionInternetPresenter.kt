/*
 * Connects the connection-status view to the network check and to navigation.
 * validateConnectionNetwork shows the loader and starts the check; the interactor answers later
 * through hasInternet, which hides the loader and passes the result to the view. Navigation
 * requests go straight to the router.
 */
package com.welranex.vinden.module.home.status_connection_internet.presenter

import com.welranex.vinden.common.providers.StringResourceProvider
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract
import javax.inject.Inject

class StatusConnectionInternetPresenter @Inject constructor(
    private val view: StatusConnectionInternetContract.View,
    private val interactor: StatusConnectionInternetContract.Interactor,
    private val router: StatusConnectionInternetContract.Router,
    private val stringProvider: StringResourceProvider,
): StatusConnectionInternetContract.Presenter,
    StatusConnectionInternetContract.InteactorListener,
    StatusConnectionInternetContract.RouterListener {

    init {
        interactor.setListener(this)
        router.setListener(this)
    }

    override fun goBack() {
        router.goBack()
    }

    override fun goLogin() {
        router.goLogin()
    }

    override fun goToHome() {
        router.goToRootHome()
    }

    override fun hasInternet(status: Boolean) {
        view.loading(false)
        view.setHasInternet(status)
    }

    override fun onDestroy() {
        // Both listeners are released so that a late callback, such as a network result arriving
        // after the screen closes, reaches nobody.
        router.onDestroy()
        interactor.onDestroy()
    }

    override fun validateConnectionNetwork() {
        view.loading(true)
        interactor.validateConnectionNetwork()
    }

}
