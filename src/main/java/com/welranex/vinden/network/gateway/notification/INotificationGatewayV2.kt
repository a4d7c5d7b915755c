/*
 * Declares callback-style notification operations for one user: listing notifications, changing
 * one's seen status, fetching its detail and deleting it. Every method reports through its result
 * lambda, wrapped in ApiResponse, instead of returning a value.
 */
package com.welranex.vinden.network.gateway.notification

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.notification.dto.response.DetailNotificationDTO
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO

interface INotificationGatewayV2 {
    fun getNotifications(userID: String, result: (ApiResponse<List<NotificationByUserDTO>?>) -> Unit)

    /**
     * This call and the next two each address a single notification by pairing userID with
     * idNotification.
     */
    fun changeStatusSee(
        userID: String,
        idNotification: String,
        result: (ApiResponse<Boolean>) -> Unit)

    fun detail(
        userID: String,
        idNotification: String,
        result: (ApiResponse<DetailNotificationDTO?>) -> Unit
    )

    fun delete(
        userID: String,
        idNotification: String,
        result: (ApiResponse<Boolean>) -> Unit)
}
