/*
 * Eight compass directions, listed clockwise from north in 45-degree steps.
 */
package com.welranex.vinden.helper

enum class OrientationUnit {
    NORTH,
    NORTHEAST,
    EAST,
    SOUTHEAST,
    SOUTH,
    SOUTHWEST,
    WEST,
    NORTHWEST
}
