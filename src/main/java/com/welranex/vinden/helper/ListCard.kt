/*
 * Adds a card DTO to a list stored as a JSON string. Gson decodes the list, the card is added only
 * when no equal entry exists, and the list is encoded back to JSON.
 */
package com.welranex.vinden.helper

import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListCardLittlePayDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListCard(
)
{

    companion object
    {
        fun AddListCard(
            order: ListCardLittlePayDTO,
            listCardJson: String
        ): String {
            val gson = Gson()
            val type = object : TypeToken<MutableList<ListCardLittlePayDTO>>() {}.type
            // Gson returns null for empty input, so an empty list is used instead and the first
            // card gives a one-element array.
            val listOrders = gson.fromJson<MutableList<ListCardLittlePayDTO>>(listCardJson, type) ?: mutableListOf()

            // Duplicates are judged by the DTO's own equals.
            if (!listOrders.contains(order)) {
                listOrders.add(order)
            }

            return gson.toJson(listOrders)
        }



    }
}
