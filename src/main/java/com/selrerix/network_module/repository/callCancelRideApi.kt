package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestRideCancel

//Used Retrofit
suspend fun callCancelRideApi(requestRideCancel: RequestRideCancel) =
    ApiRepository.api.postRideCancel(requestRideCancel)
