package com.welranex.vinden.network.gateway.balances.response
