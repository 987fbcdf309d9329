package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestCreateCard

//Used Retrofit
suspend fun callCreateCard(requestCreateCard: RequestCreateCard) =
    ApiRepository.api.postCreateCard(requestCreateCard)
