/*
 * Suspending wrapper that posts an SDK token request via ApiRepository.api.postGetSdkToken and
 * returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestSDKToken

internal suspend fun callGetSdkToken(token: RequestSDKToken) = ApiRepository.api.postGetSdkToken(token)
