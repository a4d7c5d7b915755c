/*
 * Declares a response type with no fields to read.
 */
package com.welranex.vinden.network.gateway.trasport_card.dto.response

class RegisterResponseDTO
