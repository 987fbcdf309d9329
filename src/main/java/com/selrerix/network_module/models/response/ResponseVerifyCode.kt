/*
 * Moshi reads the token and action strings from a JSON response, and either is null if absent.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseVerifyCode(
        @Json(name = "token")
        val token: String?=null,
        @Json(name = "action")
        val action: String?=null)
