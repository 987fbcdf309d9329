/*
 * Returns getSavedLocations's result, always calling it with the fixed argument true.
 */
package com.selrerix.network_module.repository

suspend fun savedLocationsApiCall() = ApiRepository.api.getSavedLocations(true)
