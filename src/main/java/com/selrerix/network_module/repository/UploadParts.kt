package com.selrerix.network_module.repository

import okhttp3.MultipartBody

// The element types of the top-level upload calls: each is a form-data part that already carries
// its own name, as RetrofitAPI's unnamed @Part lists require.
typealias PolyLineReq = MultipartBody.Part
typealias RequestDocReceiver = MultipartBody.Part
typealias ReceiverDocImage = MultipartBody.Part
typealias RequestPostReceiverDetails = MultipartBody.Part
