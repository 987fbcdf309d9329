package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCreateRide

//Used Retrofit
suspend fun callCreateRideApi(requestCreateRide: RequestCreateRide) =
    ApiRepository.specificApi.postCreateRide(requestCreateRide)
