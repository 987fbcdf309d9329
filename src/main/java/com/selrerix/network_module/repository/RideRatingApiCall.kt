/*
 * Forwards the given RequestRideRating to ApiRepository.api.rideRating and returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestRideRating

suspend fun rideRatingApiCall(rating: RequestRideRating) = ApiRepository.api.rideRating(rating)
