/*
 * Forwards the token request to ApiRepository.api.updateDeviceToken, callable from a coroutine or
 * another suspend function.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestUpdateToken

suspend fun callUpdateToken(requestUpdateToken :RequestUpdateToken) = ApiRepository.api.updateDeviceToken(requestUpdateToken)
