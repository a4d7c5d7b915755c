/*
 * Declares the roles of the internet-status screen: the View shows loading and connectivity, the
 * Presenter takes user actions, the Interactor checks the network and reports through
 * InteactorListener.hasInternet, and the Router navigates.
 */
package com.welranex.vinden.module.home.status_connection_internet

class StatusConnectionInternetContract {

    interface Router {

        fun setListener(listener: RouterListener)

        fun goToRootHome()

        fun goBack()

        fun goLogin()

        fun onDestroy()
    }

    interface View {

        fun loading(show: Boolean)

        fun setHasInternet(status: Boolean)
    }

    interface Presenter {

        fun validateConnectionNetwork()

        fun goToHome()

        fun goBack()

        fun goLogin()

        fun onDestroy()
    }

    interface Interactor {

        fun setListener(listener: InteactorListener)

        fun validateConnectionNetwork()

        fun onDestroy()
    }


    /**
     * Declares no callbacks.
     */
    interface RouterListener

    interface InteactorListener {

        fun hasInternet(status : Boolean)
    }
}
