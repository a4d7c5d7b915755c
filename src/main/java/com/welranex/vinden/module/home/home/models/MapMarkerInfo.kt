/*
 * Pairs a map marker's category with a payload of any type.
 */
package com.welranex.vinden.module.home.home.models

data class MapMarkerInfo<T>(
    val type: MapMarkerInfoType,
    val data: T
)
