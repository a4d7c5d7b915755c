/*
 * Models one card record that Gson maps from its annotated keys: ids, balance, purse, tariff,
 * validity dates and a nested CardConfigDTO of allowed operations. Helpers compute views from the
 * raw fields on every call and cache nothing. The Boolean status becomes a CardStatus for
 * isCardActive, cardType is looked up as a UserCardType in card mode, and the expiry string is
 * reformatted.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

import android.annotation.SuppressLint
import android.util.Log
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardMode
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date

data class DataCardDTO(
    @SerializedName("IdTarjeta")
    val idCard: String,

    @SerializedName("IdMonedero")
    val IdPurse: String,

    @SerializedName("Saldo")
    val balance: Double,

    @SerializedName("NumeroTarjeta")
    val numberCard: String,

    @SerializedName("NoMonedero")
    val noPurse: Long,

    @SerializedName("NombreTipoTarifa")
    var nameTypeRate: String,

    @SerializedName("IdTipoTarifa")
    val rateTypeId: String,

    @SerializedName("TipoTarjeta")
    val cardType: Int,

    @SerializedName("FechaVigencia")
    val effectiveDate: String,

    @SerializedName("Activo")
    val status: Boolean,

    @SerializedName("MotivoBaja")
    val lowReason: String,

    @SerializedName("MotivoBloqueo")
    val blockingReason: String,

    @SerializedName("Operaciones")
    val operation: CardConfigDTO,

    @SerializedName("VigenciaInicio")
    val ValidityStart: String,

    @SerializedName("VigenciaFin")
    val ValidityEnd: String

) {
    enum class CardStatus {
        ACTIVE,
        INACTIVE;

        companion object {
            /**
             * Only the flag decides: true gives ACTIVE and false gives INACTIVE.
             */
            fun fromCode(value: Boolean): CardStatus {
                return when (value) {
                    true -> ACTIVE
                    else -> INACTIVE
                }
            }
        }
    }

    private val cardStatusEnum: CardStatus
        get() = CardStatus.fromCode(status)

    // Converts the expiry date from MM/yyyy to MM/yy; returns it unchanged if it cannot be parsed
    @SuppressLint("SimpleDateFormat")
    fun convertCardExpiryDateFormat(): String {
        return try {
            // New formatters are built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            val originalFormat = SimpleDateFormat(DateFormat.MM_YYYY_SLASH.pattern)

            val newFormat = SimpleDateFormat(DateFormat.MM_YY_SLASH.pattern)
            // Per the comment above, "07/2027" becomes "07/27". SimpleDateFormat is lenient by
            // default, so a month of 13 rolls into the next year instead of failing.
            val date: Date = originalFormat.parse(effectiveDate)
            newFormat.format(date)
        } catch (e: Exception) {
            // Any parse failure is logged, and the stored string is returned unchanged.
            Log.e("DateConversion", "Error parsing date: $effectiveDate", e)
            effectiveDate
        }
    }

    /**
     * The result for a code with no match depends on findByCodeInt.
     */
    val tariffTypeEnum: UserCardType
        get() = UserCardType.findByCodeInt(cardType,UserCardMode.CARD)

    /**
     * Gives the same answer as status, routed through CardStatus.
     */
    fun isCardActive(): Boolean {
        return cardStatusEnum == CardStatus.ACTIVE
    }
}
