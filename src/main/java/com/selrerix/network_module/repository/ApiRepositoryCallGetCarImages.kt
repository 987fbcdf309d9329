/*
 * Suspending wrapper that asks ApiRepository.api.getCarImages for images keyed by a ride id.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetCarImages(rideId: String) = ApiRepository.api.getCarImages(rideId)
