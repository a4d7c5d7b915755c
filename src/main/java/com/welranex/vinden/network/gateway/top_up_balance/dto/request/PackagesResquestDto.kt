/*
 * Has no properties, so Gson serializes an instance as an empty JSON object.
 */
package com.welranex.vinden.network.gateway.top_up_balance.dto.request

class PackagesResquestDto(
)
