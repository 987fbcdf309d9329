/*
 * Moshi request body pairing a phone with a code; both default to null.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestSendCode(

    @Json(name = "phone") val phone: String? = null,
    @Json(name = "code") val code: String? = null,

    )
