/*
 * Moshi fills the OTP and customer ID from a JSON response, leaving absent keys null.
 */
package com.selrerix.network_module.models.response

import com.squareup.moshi.Json

data class ResponseUpdateSocialUser(
        @Json(name="otp")
        val otp: String?=null,
        @Json(name="customer_id")
        val customerId: String?=null)
