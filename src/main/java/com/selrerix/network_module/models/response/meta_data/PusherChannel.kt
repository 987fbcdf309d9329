/*
 * Moshi model for an app key and a cluster, both nullable strings.
 */
package com.selrerix.network_module.models.response.meta_data

import com.squareup.moshi.Json

data class PusherChannel(

        @Json(name = "app_key")
        val appKey: String? = null,

        @Json(name = "app_cluster")
        val appCluster: String? = null
)
