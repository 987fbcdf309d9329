/*
 * Hands the profile request to ApiRepository.api.patchUpdateProfile and returns its result, with
 * the type inferred from that method.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestUpdateProfile

suspend fun callUpdateProfileApi(requestUpdateProfile: RequestUpdateProfile) = ApiRepository.api.patchUpdateProfile(requestUpdateProfile)
