/*
 * Exposes a suspending call that returns ApiRepository.api.getLogout()'s result unchanged.
 */
package com.selrerix.network_module.repository

suspend fun logoutApiCall() = ApiRepository.api.getLogout()
