/*
 * Forwards the social-user request to ApiRepository.api.postUpdateSocialUser and returns its
 * result as is.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestUpdateSocialUser

suspend fun callUpdateSocialUserApi(requestUpdateSocialUser: RequestUpdateSocialUser) = ApiRepository.api.postUpdateSocialUser(requestUpdateSocialUser)
