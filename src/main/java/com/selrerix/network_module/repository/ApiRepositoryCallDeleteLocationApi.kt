/*
 * Suspending wrapper that passes a location-deletion request to ApiRepository.api.deleteLocation
 * and returns its result unchanged.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestDeleteLocation

internal suspend fun callDeleteLocationApi(location: RequestDeleteLocation) =
    ApiRepository.api.deleteLocation(location)
