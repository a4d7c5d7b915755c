/*
 * Maps a compass heading in degrees to one of eight 45-degree OrientationUnit sectors. It first
 * picks a short text label and then turns that label into the enum.
 */
package com.welranex.vinden.helper

class OrientationCalculator {

    fun orientationOld(degree: Float): OrientationUnit {
        // Cuts the value to two decimals toward zero, so 22.567 becomes 2256 / 100.0 = 22.56.
        val truncatedDegree = (degree * 100).toInt() / 100.0

        // Branches are tried in order, so a shared boundary goes to the earlier range: 22.5 gives
        // N and 67.5 gives NE. Values below 0 or above 360, such as -0.5, give "#".
        val unit = when (truncatedDegree) {
            in 337.5..360.0 -> {
                "N"
            }
            in 0.0..22.5 -> {
                "N"
            }
            in 22.5..67.5 -> {
                "NE"
            }
            in 67.5..112.5 -> {
                "E"
            }
            in 112.5..157.5 -> {
                "SE"
            }
            in 157.5..202.5 -> {
                "S"
            }
            in 202.5..247.5 -> {
                "SW"
            }
            in 247.5..292.5 -> {
                "W"
            }
            in 292.5..337.5 -> {
                "NW"
            }
            else -> {
                "#"
            }
        }

        // The "#" label falls into else, so an out-of-range heading ends up as NORTH.
        return when (unit) {
            "N" ->
                OrientationUnit.NORTH
            "NE" ->
                OrientationUnit.NORTHEAST
            "E" ->
                OrientationUnit.EAST
            "SE" ->
                OrientationUnit.SOUTHEAST
            "S" ->
                OrientationUnit.SOUTH
            "SW" ->
                OrientationUnit.SOUTHWEST
            "W" ->
                OrientationUnit.WEST
            "NW" ->
                OrientationUnit.NORTHWEST
            else ->
                OrientationUnit.NORTH
        }

    }

}
