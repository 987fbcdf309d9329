/*
 * Forwards the given RequestSendCode to ApiRepository.api.postResendCode and returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestSendCode

suspend fun resendCodeApiCall(code: RequestSendCode) = ApiRepository.api.postResendCode(code)
