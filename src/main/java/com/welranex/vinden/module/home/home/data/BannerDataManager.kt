/*
 * Fetches banner data through the gateway callback and routes the outcome. On success, the imgQr
 * string goes to the registered listener. A missing connection is broadcast on the default
 * EventBus, and any other failure hands its message to the listener. The listener field is read
 * only when the callback fires, so setListener must run before a response arrives or the result is
 * dropped.
 */
package com.welranex.vinden.module.home.home.data

import android.content.Context
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.helper.ConstantValuesHelper
import com.welranex.vinden.helper.event_bus.TaskCompletedEvent
import com.welranex.vinden.helper.event_bus.TaskType
import com.welranex.vinden.module.home.notification.data.NotificationDataManager
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2
import com.welranex.vinden.network.gateway.banner.dto.response.BannerResponse
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class BannerDataManager @Inject constructor(
    private val gateway: IBannerGatewayV2,
    private val daoSession: DaoSession,
    private val context: Context
) : BaseDataManager(daoSession, context), BannerDataManagerInterface {
    /**
     * Stays null until setListener is called; every callback uses a safe call, so with no listener
     * the outcome is silently discarded.
     */
    private var dataManagerListener: BannerDataManagerListener? = null

    override fun getBanners() {
        gateway.getBannerImas { response ->
            when (response) {
                is ApiResponse.Success -> {
                    // The shared visibility flag in ConstantValuesHelper is set to true before the
                    // listener runs, so code reading it inside onGetBanners already sees it set.
                    val data = response.data as BannerResponse?
                    ConstantValuesHelper.isVisibleBanner = true
                    dataManagerListener?.onGetBanners(data!!.imgQr)
                }

                is ApiResponse.Failure -> {
                    val error : ApiResponse.Failure = response
                    // No-connection failures bypass the listener entirely and go out as an
                    // app-wide event, so onErrorBanners never receives them.
                    if(error.error is NetworkError.NoInternetConnection) {
                        val event = TaskCompletedEvent(
                            TaskType.NO_INTERNET_CONNECTION,
                            NotificationDataManager.FlowNoInternet.SEE_NOTIFICATION
                        )
                        EventBus.getDefault().post(event)
                    } else {
                        val errorMessage = error.errorMessage
                        dataManagerListener?.onErrorBanners(errorMessage)
                    }
                }
                else -> {}
            }

        }
    }

    override fun setListener(dataManagerListener: BannerDataManagerListener) {
        this.dataManagerListener = dataManagerListener
    }

}
