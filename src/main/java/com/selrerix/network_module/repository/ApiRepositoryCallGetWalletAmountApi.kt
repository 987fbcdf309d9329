/*
 * Suspending wrapper around ApiRepository.api.getWallet, taking no input and returning its result.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetWalletAmountApi() = ApiRepository.api.getWallet()
