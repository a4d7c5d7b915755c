/*
 * Eight compass directions, listed clockwise from north, each turned into a Spanish display word
 * by toHumanReadableString.
 */
package com.welranex.vinden.network.gateway.routes.response

enum class AbsoluteDirection {
    NORTH,
    NORTHEAST,
    EAST,
    SOUTHEAST,
    SOUTH,
    SOUTHWEST,
    WEST,
    NORTHWEST;

    /**
     * The when expression covers every constant and has no else branch, so adding a new direction
     * fails to compile until it gets its own word here.
     */
    fun toHumanReadableString(): String {
        return when (this) {
            NORTH -> "norte"
            NORTHEAST -> "noreste"
            EAST -> "este"
            SOUTHEAST -> "sureste"
            SOUTH -> "sur"
            SOUTHWEST -> "suroeste"
            WEST -> "oeste"
            NORTHWEST -> "noroeste"
        }
    }
}
