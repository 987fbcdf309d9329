package com.selrerix.network_module.repository

/**
 * Takes no arguments and simply awaits ApiRepository.api.getWalletTransactions, returning its
 * result.
 */
suspend fun callWalletTransactionAPI() = ApiRepository.api.getWalletTransactions()
