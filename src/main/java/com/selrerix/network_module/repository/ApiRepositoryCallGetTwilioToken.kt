/*
 * Suspending wrapper that forwards a token request to ApiRepository.api.getTwilioToken and returns
 * its result unchanged.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestGetTwilioToken

internal suspend fun callGetTwilioToken(token: RequestGetTwilioToken) =
    ApiRepository.api.getTwilioToken(token)
