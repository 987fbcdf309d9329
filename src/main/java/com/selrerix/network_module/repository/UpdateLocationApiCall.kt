/*
 * Forwards the given RequestUpdateLocation to ApiRepository.api.updateLocation and returns its
 * result unchanged.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestUpdateLocation

suspend fun updateLocationApiCall(location: RequestUpdateLocation) = ApiRepository.api.updateLocation(location)
