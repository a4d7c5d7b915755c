/*
 * Models one leg of a route response, carrying aimed and expected start and end times, the places
 * it links, its line, and its path.
 */
package com.welranex.vinden.network.gateway.routes.response

/**
 * Nested objects may be null, so callers must check them, while steps and intermediateQuays are
 * non-null lists that may be empty.
 */
data class Leg(
    val id: String?,
    val mode: String,
    val aimedStartTime: String,
    val aimedEndTime: String,
    val expectedEndTime: String,
    val expectedStartTime: String,
    val realtime: Boolean,
    val distance: Double,
    val duration: Int,
    val fromPlace: Place?,
    val toPlace: Place?,
    val toEstimatedCall: EstimatedCall?,
    val line: Line?,
    val authority: Authority?,
    val pointsOnLink: PointsOnLink?,
    val interchangeTo: Interchange?,
    val interchangeFrom: Interchange?,
    val steps: List<Step>,
    val intermediateQuays: List<IntermediateQuay>,
)
