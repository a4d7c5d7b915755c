package com.welranex.vinden.network.gateway.suggesitions.dto.response

/**
 * The wallet ("Monedero") the suggestions answer carries; no field of it is read.
 */
class Purses
