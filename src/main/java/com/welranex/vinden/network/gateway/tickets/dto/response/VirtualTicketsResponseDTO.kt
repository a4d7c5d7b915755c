package com.welranex.vinden.network.gateway.tickets.dto.response
