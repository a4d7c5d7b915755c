/*
 * Lists the turn and movement kinds of a direction step, and each one keeps its camelCase text in
 * value.
 */
package com.welranex.vinden.network.gateway.routes.response

enum class RelativeDirection(val value: String) {

    /**
     * For example, DEPART holds "depart" and HARD_LEFT holds "hardLeft", so names and text differ
     * in case.
     */
    DEPART("depart"),
    HARD_LEFT("hardLeft"),
    LEFT("left"),
    SLIGHTLY_LEFT("slightlyLeft"),
    CONTINUE("continue"),
    SLIGHTLY_RIGHT("slightlyRight"),
    RIGHT("right"),
    HARD_RIGHT("hardRight"),
    CIRCLE_CLOCKWISE("circleClockwise"),
    CIRCLE_COUNTERCLOCKWISE("circleCounterclockwise"),
    ELEVATOR("elevator"),
    UTURN_LEFT("uturnLeft"),
    UTURN_RIGHT("uturnRight"),
    ENTER_STATION("enterStation"),
    EXIT_STATION("exitStation"),
    FOLLOW_SIGNS("followSigns")
}
