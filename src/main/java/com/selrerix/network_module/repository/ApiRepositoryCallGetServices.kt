/*
 * Suspending wrapper around ApiRepository.api.getServices, taking no input and returning that
 * call's result.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetServices() = ApiRepository.api.getServices()
