/*
 * Holds a card balance reply that Gson builds from JSON, with each property bound to its key by
 * @SerializedName. It adds two read-only derived values: the expiry string reformatted for
 * display, and the card type resolved in wallet mode. Neither method changes state, so they can be
 * called in any order.
 */
package com.welranex.vinden.network.gateway.balances.response

import android.annotation.SuppressLint
import android.util.Log
import com.welranex.vinden.common.view.date.DateFormat
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardMode
import com.welranex.vinden.network.gateway.accounts.dto.response.UserCardType
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class BalanceResponseDTO (
        @SerializedName("Saldo")
        val balance : Double,
        @SerializedName("VigenciaTarjeta")
        val effectiveDate : String,
        @SerializedName("IdTipoTarifa")
        val typeRateId : String,
        @SerializedName("TipoTarifa")
        val nameTypeRate : String,
        @SerializedName("TipoTarjeta")
        val cardType : Int,
        @SerializedName("Operaciones")
        val walletConfig : WalletConfigResponseDTO,
        @SerializedName("BajaMonedero")
        val downWallet:Boolean,
        @SerializedName("VigenciaInicio")
        val ValidityStart :String,
        @SerializedName("VigenciaFin")
        val ValidityEnd :String
) {
        // Converts the card expiry date from MM/YYYY to MM/YY; returns it unchanged if it can't be parsed.
        @SuppressLint("SimpleDateFormat")
        fun convertCardExpiryDateFormat(): String {
                return try{
                        // A new formatter is built on every call because SimpleDateFormat is not
                        // thread-safe. effectiveDate must match the input pattern, or parse
                        // throws.
                        val dateFormat = SimpleDateFormat(DateFormat.MM_YYYY_SLASH.pattern)
                        SimpleDateFormat(DateFormat.MM_YY_SLASH.pattern).format(dateFormat.parse(effectiveDate))
                }catch (e:Exception){
                        // Any failure, such as a ParseException, is logged under the
                        // DateConversion tag. The raw string is then returned, so the caller gets
                        // either the formatted date or the original text.
                        Log.e("DateConversion", "Error parsing date: $effectiveDate", e)
                        effectiveDate
                }
        }

        /**
         * Delegates to UserCardType.findByCodeInt with WALLET mode. DetailPurchaseResponseDTO
         * passes CARD mode for its own card type code.
         */
        fun getTariffTypeEnum(): UserCardType =
                UserCardType.findByCodeInt(cardType, UserCardMode.WALLET)
}
