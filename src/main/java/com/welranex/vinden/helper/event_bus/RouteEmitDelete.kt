/*
 * Carries a single integer id as an immutable data event.
 */
package com.welranex.vinden.helper.event_bus

data class RouteEmitDelete(val id: Int)
