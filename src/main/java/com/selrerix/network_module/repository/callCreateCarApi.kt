package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCarCreate

//Used Retrofit
suspend fun callCreateCarApi(requestCarCreate: RequestCarCreate) =
    ApiRepository.api.postCreateCar(requestCarCreate)
