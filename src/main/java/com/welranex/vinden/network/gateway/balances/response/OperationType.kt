/*
 * Holds the two categories that OperationMovement.operationTypeItem can return.
 */
package com.welranex.vinden.network.gateway.balances.response

enum class OperationType {
    CARGO, ABONO
}
