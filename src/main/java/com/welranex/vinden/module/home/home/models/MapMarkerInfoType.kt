/*
 * Categories a map marker can carry, including NONE for no specific kind.
 */
package com.welranex.vinden.module.home.home.models

enum class MapMarkerInfoType {
    BUS_STATION,
    UNIT_MOVEMENT_INFO,
    NONE,
    BUS_STATUS
}
