/*
 * Enum that pairs each service-completion route with the string held in its action, plus a NONE
 * entry.
 */
package com.welranex.vinden.service

enum class BroadcastRoutesServiceType(val action: String) {
    SERVICE_COMPLETED("ACTION_SERVICIO_FINALIZADO"),
    SERVICE_COMPLETED_DETAIL("ACTION_SERVICIO_FINALIZADO_DETAIL"),
    SERVICE_COMPLETED_SEARCH("ACTION_SERVICIO_FINALIZADO_SEARCH"),
    SERVICE_COMPLETED_CHECKER("ACTION_SERVICIO_FINALIZADO_CHECKER"),
    NONE("")
}
