/*
 * Passes one multipart part straight to ApiRepository.api.postUpdatePicture and returns whatever
 * that call returns.
 */
package com.selrerix.network_module.repository

import okhttp3.MultipartBody

suspend fun callUpdatePictureApi(body: MultipartBody.Part) = ApiRepository.api.postUpdatePicture(body)
