package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestPromoCode

/**
 * Sends the promo code request through ApiRepository.api.postPromoCode and returns its result
 * unchanged.
 */
suspend fun callVerifyPromoCode(requestPromoCode : RequestPromoCode) = ApiRepository.api.postPromoCode(requestPromoCode)
