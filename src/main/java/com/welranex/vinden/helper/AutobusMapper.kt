/*
 * Turns a UnitMapModelImasd into an AutobusModel in which missing values become defaults: empty
 * strings for text, zero for numbers. Numeric text is parsed with the OrNull parsers, so text that
 * does not parse also becomes zero. Coordinates are built as BigDecimal from each value's
 * toString().
 */
package com.welranex.vinden.helper

import com.welranex.vinden.helper.model.AutobusModel
import java.math.BigDecimal

class AutobusMapper {
    companion object{
        /**
         * Declared inside the companion object, so callers outside this class import
         * AutobusMapper.Companion.toAutobusModel or call it within with(AutobusMapper).
         */
        fun UnitMapModelImasd.toAutobusModel(): AutobusModel {
            // A missing value and an unparsable one give the same result: route_internal "12a" or
            // null both map to 0, and dSpeed "abc" maps to BigDecimal.ZERO. unitId and unitType
            // are passed through unchanged.
            return AutobusModel(
                unitId =unitId,
                unit_number = unit_number ?: "",
                dDirection = dDirection?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                latitude_offline = latitude_offline?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                longitude_offline = longitude_offline?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                dLatitude = dLatitude?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                dLongitude = dLongitude?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                route_internal = route_internal?.toIntOrNull() ?: 0,
                sDrivingStatus = sDrivingStatus ?: "",
                sCommunicationStatus = sCommunicationStatus ?: "",
                sRouteStatus = sRouteStatus ?: "",
                sTripId = sTripId ?: "",
                dSpeed = dSpeed?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                speed_gps = speed_gps?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                route_id = route_id?.toIntOrNull() ?: 0,
                occupancyStatus = occupancy_status ?: "",
                colorHex = color_hex ?: "",
                unitType = unitType,
                initialStop = initialStop ?: "",
                idInitialStop = idInitialStop ?: "",
                lastStop = lastStop ?: "",
                idLastStop = idLastStop ?: ""
            )
        }
    }
}
