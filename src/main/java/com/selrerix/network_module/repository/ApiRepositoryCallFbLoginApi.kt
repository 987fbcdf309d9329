/*
 * Suspending wrapper that sends a login request through ApiRepository.api.postFbLogin and returns
 * its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestFbLogin

internal suspend fun callFbLoginApi(login: RequestFbLogin) = ApiRepository.api.postFbLogin(login)
