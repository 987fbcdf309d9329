/*
 * Suspending wrapper around ApiRepository.api.getCards; it takes no arguments and returns that
 * call's result.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetCard() = ApiRepository.api.getCards()
