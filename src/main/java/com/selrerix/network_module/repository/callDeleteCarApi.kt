package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCarDelete

//Used Retrofit
suspend fun callDeleteCarApi(requestCarDelete: RequestCarDelete) =
    ApiRepository.api.deleteCars(requestCarDelete)
