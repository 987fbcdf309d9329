package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestAddLocation

//Used Retrofit
suspend fun callAddLocationApi(requestAddLocation: RequestAddLocation) =
    ApiRepository.api.postAddLocation(requestAddLocation)
