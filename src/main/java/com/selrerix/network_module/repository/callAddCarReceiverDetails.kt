package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails

//Used Retrofit
suspend fun callAddCarReceiverDetails(requestAddCarReceiverDetails: RequestAddCarReceiverDetails) =
    ApiRepository.api.postAddCarReceiverDetails(requestAddCarReceiverDetails)
