package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestAddTip

//Used Retrofit
suspend fun callAddTip(requestAddTip: RequestAddTip) =
    ApiRepository.api.addTip(requestAddTip)
