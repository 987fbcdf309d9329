/*
 * Suspending wrapper that fetches rides by type from ApiRepository.api.getUserRides, always
 * passing true.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetUserRidesApi(rideType: Int) = ApiRepository.api.getUserRides(rideType, true)
