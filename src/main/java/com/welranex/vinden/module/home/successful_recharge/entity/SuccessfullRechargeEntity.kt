/*
 * Holds the display values for one successful-recharge row.
 */
package com.welranex.vinden.module.home.successful_recharge.entity

data class SuccessfullRechargeEntity(
    val icon: Int,
    val title: String,
    val price: String,
    val date: String,
    val concept: String,
    val conceptDescription: String
)
