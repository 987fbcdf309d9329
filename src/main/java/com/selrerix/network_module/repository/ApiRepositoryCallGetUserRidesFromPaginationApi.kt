/*
 * Suspending wrapper that follows a nullable page URL through getUserRidesFromPagination, always
 * passing true.
 */
package com.selrerix.network_module.repository

internal suspend fun callGetUserRidesFromPaginationApi(url: String?) =
    ApiRepository.api.getUserRidesFromPagination(url, true)
