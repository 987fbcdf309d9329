/*
 * Forwards a ride id and a polyline list, unchanged, to ApiRepository.api.postUpdatePolyLine.
 */
package com.selrerix.network_module.repository

suspend fun callUpdatePolyline(rideId :String,body :ArrayList<PolyLineReq>) = ApiRepository.api.postUpdatePolyLine(rideId,body)
