/*
 * Forwards the given RequestCarUpdate to ApiRepository.api.patchUpdateCars and returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCarUpdate

suspend fun updateCarApiCall(update: RequestCarUpdate) = ApiRepository.api.patchUpdateCars(update)
