package com.welranex.vinden.network.gateway.accounts.dto.response
