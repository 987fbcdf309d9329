/*
 * Fetches a ride by id through getRideDetail, always passing true as the second argument.
 */
package com.selrerix.network_module.repository

suspend fun rideDetailApiCall(id: String) = ApiRepository.api.getRideDetail(id, true)
