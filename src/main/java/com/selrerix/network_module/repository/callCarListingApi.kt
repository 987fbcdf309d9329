package com.selrerix.network_module.repository

//Used Retrofit
suspend fun callCarListingApi() =
    ApiRepository.api.getCarsList()
