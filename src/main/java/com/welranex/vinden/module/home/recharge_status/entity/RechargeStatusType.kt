/*
 * A closed set of recharge outcomes, so a `when` over it can be exhaustive. Success carries the
 * amount, date and concept, while Failure and Pending carry only a title and a message.
 */
package com.welranex.vinden.module.home.recharge_status.entity

sealed class RechargeStatusType {
    data class Success(
        val amount: Double,
        val date: String,
        val concept: String
    ) : RechargeStatusType()

    data class Failure(
        val title: String,
        val message: String
    ) : RechargeStatusType()

    data class Pending(
        val title: String,
        val message: String
    ) : RechargeStatusType()
}
