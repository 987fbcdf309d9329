/*
 * Moshi request body whose updatePicture property is sent under the picture key.
 */
package com.selrerix.network_module.models.request

import com.squareup.moshi.Json

data class RequestUpdatePicture(
    @Json(name = "picture") val updatePicture: String? = null

)
