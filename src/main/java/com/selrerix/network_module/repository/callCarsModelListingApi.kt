package com.selrerix.network_module.repository

//Used Retrofit
suspend fun callCarsModelListingApi(id: Int) =
    ApiRepository.api.getCarsModelList(id)
