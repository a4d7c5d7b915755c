package com.welranex.vinden.network.gateway.trasport_card.dto.response

//no hay datos
class UnbindResponseDTO
