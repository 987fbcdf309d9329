/*
 * Exposes a suspending call that returns ApiRepository.api.getMetaData()'s result unchanged.
 */
package com.selrerix.network_module.repository

suspend fun metaApiCall() = ApiRepository.api.getMetaData()
