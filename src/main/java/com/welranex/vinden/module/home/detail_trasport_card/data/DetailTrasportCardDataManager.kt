/*
 * Sends an unbind request for a transport card on behalf of the current user and reports the
 * outcome to one registered listener. setListener must be called before unbind, or results are
 * dropped by the safe calls. If there is no user, no request is sent and no callback fires. A lost
 * connection does not reach the listener; it goes to the base class's no-internet handling, tagged
 * with a flow value.
 */
package com.welranex.vinden.module.home.detail_trasport_card.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2
import com.welranex.vinden.network.gateway.trasport_card.dto.request.UnbindRequestDTO
import javax.inject.Inject

class DetailTrasportCardDataManager @Inject constructor(private val trasportGateway: ITrasportCardGatewayV2,
                                                        private val daoSession: DaoSession,
                                                        private val context: Context)
    : BaseDataManager(daoSession, context), DetailTrasportCardDataManagerInterface {

    /// region Properties
    private var dataManagerListener: DetailTrasportCardDataManagerListener? = null
    /// endregion

    /// region Enums
    enum class FlowNoInternet {
        UN_BIND
    }
    /// endregion

   /// region Interface
    override fun getUser(): User? {
        // Delegates to the base class lookup; a null result makes unbind do nothing.
        return getCurrentUser()
    }
    override fun setListener(detailTrasportCardDataManagerListener: DetailTrasportCardDataManagerListener) {
        dataManagerListener = detailTrasportCardDataManagerListener
    }
    override fun unbind(numberCard: String) {
            val user = getUser()
            user?.let {
                // The user id is sent in its string form together with the card number, so an id
                // of 42 becomes "42".
                val request = UnbindRequestDTO(it.userId.toString(), numberCard)
                trasportGateway.unbind(request) { response: ApiResponse<Boolean> ->
                    when (response) {
                        is ApiResponse.Success -> {
                            val data = response.data as Boolean
                            dataManagerListener?.onUnbindSuccess()
                        }

                        is ApiResponse.Failure -> {
                            // Connection loss is posted with UN_BIND instead of going to the
                            // listener, so onUnbindError is not called in this case.
                            if (response.error is NetworkError.NoInternetConnection) {
                                postNoInternetConnection(FlowNoInternet.UN_BIND)
                            } else {
                                val err: String? = response.errorMessage
                                // Other failures pass the response's error message, which may be
                                // null, with isFailure set to false.
                                dataManagerListener?.onUnbindError(err, false)
                            }
                        }
                        else -> {}
                    }
                }
            }

    }
    /// endregion

}
