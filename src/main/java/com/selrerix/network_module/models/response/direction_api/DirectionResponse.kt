package com.selrerix.network_module.models.response.direction_api

/**
 * The parts of a Directions reply the map reads; property names are the JSON keys.
 */
data class DirectionResponse(
    val routes: List<Route> = emptyList()
)

data class Route(
    val overview_polyline: OverviewPolyline,
    val legs: List<Leg> = emptyList()
)

/**
 * points is an encoded polyline.
 */
data class OverviewPolyline(
    val points: String
)

data class Leg(
    val duration: Duration,
    val duration_in_traffic: Duration? = null
)

/**
 * value in seconds.
 */
data class Duration(
    val value: Long
)
