/*
 * Holds remote configuration values that Moshi reads from JSON, mapping the hyphenated or
 * underscored keys onto Kotlin properties through their @Json names. Almost every setting arrives
 * as a nullable String, including fares, intervals, durations, counts and zoom levels, so callers
 * must convert and null-check each value before using it as a number. Two settings, static_eta and
 * invite_earn_config, are nested objects read into their own ETA and InviteEarn types.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

/**
 * Every property has a default, so a key absent from the JSON keeps it: null for most, "0" for
 * showReceiptPolyLine and "30" for createRideResponseTimeout. An explicit JSON null still sets the
 * property to null rather than to that default.
 */
data class Configs(
    @Json(name = "fare-estimate")
    val fareEstimate: String? = null,

    @Json(name = "base-fare")
    val baseFare: String? = null,

    @Json(name = "chauffeur-current-location-update-interval")
    val chauffeurCurrentLocationUpdateInterval: String? = null,

    @Json(name = "chauffeur-location-interval")
    val chauffeurLocationInterval: String? = null,

    @Json(name = "destination-maximum-stops")
    val destinationMaximumStops: String? = null,

    @Json(name = "map-zoom-level")
    val mapZoomLevel: String? = null,

    @Json(name = "per-hour-fare")
    val perHourFare: String? = null,

    @Json(name = "per-minute-fare")
    val perMinuteFare: String? = null,

    @Json(name = "polyline-draw")
    val polylineDraw: String? = null,

    @Json(name = "polyline-update")
    val polylineUpdate: String? = null,

    @Json(name = "polyline-update-duration")
    val polylineUpdateDuration: String? = null,

    @Json(name = "ride-cancel-duration-customer")
    val rideCancelDurationCustomer: String? = null,

    @Json(name = "currency")
    val currency: String? = null,


    @Json(name = "allowed-waiting-time-duration-customer")
    val allowedWaitingTimeDurationCustomer: String? = null,

    @Json(name = "minimum-hours-charged-by-per-hour-service")
    val minimumHoursChargedByPerHourService: String? = null,

    @Json(name = "per-minute-waiting-fee")
    val perMinuteWaitingFee: String? = null,

    @Json(name = "static_eta")
    val eta: ETA? = null,

    @Json(name = "schedule-ride-booking-gap")
    val scheduleRideBookingGap: String? = null,

    @Json(name = "invite_earn_config")
    val inviteEarnConfig: InviteEarn? = null,

    @Json(name = "show-receipt-polyline")
    val showReceiptPolyLine: String? = "0",

    @Json(name = "create-ride-response-timeout")
    val createRideResponseTimeout: String? = "30",

    @Json(name = "schedule-ride-cancel-duration-customer")
    val scheduleRideCancelDurationCustomer: String? = null,

    @Json(name = "schedule-ride-cancellation-fee")
    val scheduleRideCancellationFee: String? = null,

    @Json(name = "normal_ride_cancellation_text")
    val normalRideCancellationText: String? = null,

    @Json(name = "schedule_ride_cancellation_text")
    val scheduleRideCancellationText: String? = null,

    @Json(name = "banners-carousel-slider-time")
    val bannersCarouselSliderTime: String? = null
)
