/*
 * Maps numeric recharge codes to outcomes: 1 is SUCCESSFUL, 2 is FAILURE and 3 is PENDING.
 */
package com.welranex.vinden.module.home.recharge_status.entity

enum class RechargeStatus(val code: Int) {
    SUCCESSFUL(1),
    FAILURE(2),
    PENDING(3);

    companion object {
        fun fromCode(code: Int): RechargeStatus? {
            // This is a linear search over the constants, and any other code, such as 0 or 4,
            // returns null.
            return values().firstOrNull { it.code == code }
        }
    }
}
