/*
 * Copies every shown field of an OperationMovement into a new DetailPurchaseResponseDTO under the
 * same names, with no conversion or defaults.
 */
package com.welranex.vinden.data.mappers

import com.welranex.vinden.network.gateway.balances.response.DetailPurchaseResponseDTO
import com.welranex.vinden.network.gateway.balances.response.OperationMovement

/**
 * Values pass through unchanged; a field added to either type must be added here by hand or it
 * will be dropped or fail to compile.
 */
fun OperationMovement.toDetailPurchaseResponseDTO(): DetailPurchaseResponseDTO {
    return DetailPurchaseResponseDTO(
        idOperation = this.idOperation,
        concept = this.concept,
        operationDate = this.operationDate,
        amount = this.amount,
        movementType = this.movementType,
        operation = this.operation,
        numberWallet = this.numberWallet,
        amountGeneral = this.amountGeneral,
        typeCard = this.typeCard,
        isSaleBalance = this.isSaleBalance,
        nameTariff = this.nameTariff,
        numberCardDestin = this.numberCardDestin,
        numberCardOrigin = this.numberCardOrigin
    )
}
