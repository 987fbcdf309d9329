/*
 * Forwards the given RequestSignUp to ApiRepository.api.postSignup and returns its result.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestSignUp

suspend fun signUpApiCall(signUp: RequestSignUp) = ApiRepository.api.postSignup(signUp)
