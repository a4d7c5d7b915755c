/*
 * Keeps a list of order-status DTOs as a JSON string. Each call decodes the string with Gson, adds
 * or removes one entry, and returns the new JSON for the caller to store. Adding skips any entry
 * equal to one already present.
 */
package com.welranex.vinden.helper

import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ListStatusOrder(
)
{

    /**
     * Each status carries a fixed integer code, for example PENDING is 2.
     */
    enum class STATUS(val code: Int)
    {
        ABANDONED(1),
        PENDING(2)
    }

    companion object
    {

        fun AddListOrder(
            order: EstatusResquestDto,
            listOrderJson: String
        ): String {
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic list type at runtime so Gson can
            // build list elements of the right type.
            val type = object : TypeToken<MutableList<EstatusResquestDto>>() {}.type
            // Empty input decodes to null and falls back to an empty list.
            val listOrders = gson.fromJson<MutableList<EstatusResquestDto>>(listOrderJson, type) ?: mutableListOf()

            if (!listOrders.contains(order)) {
                listOrders.add(order)
            }

            return gson.toJson(listOrders)
        }

        fun RemoveOnlyOrder(
            listOrderJson: String,
            order: EstatusResquestDto
        ): String {
            val gson = Gson()
            val type = object : TypeToken<MutableList<EstatusResquestDto>>() {}.type
            val listOrders = gson.fromJson<MutableList<EstatusResquestDto>>(listOrderJson, type) ?: mutableListOf()

            // Only the first equal entry is removed. If there is no match, the list comes back
            // unchanged.
            listOrders.remove(order)

            return gson.toJson(listOrders)
        }



    }
}
