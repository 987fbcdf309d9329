/*
 * Forwards the given RequestSendCode to ApiRepository.api.postSendCode, the same request type
 * resendCodeApiCall takes.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestSendCode

suspend fun sendCodeApiCall(code: RequestSendCode) = ApiRepository.api.postSendCode(code)
