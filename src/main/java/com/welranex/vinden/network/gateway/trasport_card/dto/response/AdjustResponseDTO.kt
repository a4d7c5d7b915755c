/*
 * Empty response type with no properties, so Gson maps nothing into it.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

class AdjustResponseDTO
