/*
 * Hands the ride location request to ApiRepository.api.postUpdateRideLocations; being suspend, it
 * must run from a coroutine or another suspend function.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestUpdateRideLocation

suspend fun callUpdateRideLocationApi(requestUpdateRideLocation : RequestUpdateRideLocation)  = ApiRepository.api.postUpdateRideLocations(requestUpdateRideLocation)
