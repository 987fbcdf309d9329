/*
 * Plain holder for a place's primary text, secondary text and ID.
 */
package com.selrerix.network_module.models.response

data class ResponsePlaceSDK(val primaryText:String, val secondaryText:String,val placeID:String)
