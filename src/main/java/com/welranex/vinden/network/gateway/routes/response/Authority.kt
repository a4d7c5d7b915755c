package com.welranex.vinden.network.gateway.routes.response

/**
 * The operator a leg's line belongs to, as the trip planner sends it; no field of it is read.
 */
class Authority
