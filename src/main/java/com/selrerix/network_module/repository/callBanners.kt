package com.selrerix.network_module.repository

//Used Retrofit
suspend fun callBanners() =
    ApiRepository.api.getBanners()
