/*
 * Checks internet reachability in a background coroutine and reports the answer to the registered
 * listener; validateConnectionNetwork returns before the result arrives.
 */
package com.welranex.vinden.module.home.status_connection_internet.interactor

import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StatusConnectionInternetInterator @Inject constructor(
    private val networkManager: NetworkManager
) : StatusConnectionInternetContract.Interactor {

    private var listener: StatusConnectionInternetContract.InteactorListener? = null

    override fun onDestroy() {
        listener = null
    }

    override fun setListener(listener: StatusConnectionInternetContract.InteactorListener) {
        this.listener = listener
    }

    override fun validateConnectionNetwork() {
        GlobalScope.launch(Dispatchers.IO) {
            // The listener is read only when the check ends, on an IO thread; if onDestroy ran
            // first, the result is dropped.
            listener?.hasInternet(networkManager.isInternetAvailable(true))
        }
    }

}
