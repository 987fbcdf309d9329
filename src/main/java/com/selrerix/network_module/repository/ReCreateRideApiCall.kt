/*
 * Forwards the given RequestReCreateRide through ApiRepository.specificApi, not api, and returns
 * its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestReCreateRide

suspend fun reCreateRideApiCall(ride: RequestReCreateRide) = ApiRepository.specificApi.postReCreateRide(ride)
