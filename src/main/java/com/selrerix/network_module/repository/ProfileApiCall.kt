/*
 * Exposes a suspending call that returns ApiRepository.api.getUserProfile()'s result unchanged.
 */
package com.selrerix.network_module.repository

suspend fun profileApiCall() = ApiRepository.api.getUserProfile()
