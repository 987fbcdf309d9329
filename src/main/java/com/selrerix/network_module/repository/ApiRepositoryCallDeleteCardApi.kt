/*
 * Suspending wrapper that forwards a card-deletion request to ApiRepository.api.deleteCard and
 * returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCardDelete

internal suspend fun callDeleteCardApi(delete: RequestCardDelete) = ApiRepository.api.deleteCard(delete)
