/*
 * Holds an icon value with title and subtitle text for one status display.
 */
package com.welranex.vinden.module.home.status_connection_internet.entity

data class StatusConnectionInternetEntity(
    val icon: Int,
    val title: String,
    val subTitle: String,
)
