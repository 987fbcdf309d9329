package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestVerifyCode

/**
 * Forwards the verify-code request to ApiRepository.api.postVerifyCode; its return type comes from
 * that method.
 */
suspend fun callVerifyCodeApi(requestVerifyCode: RequestVerifyCode) = ApiRepository.api.postVerifyCode(requestVerifyCode)
