package com.selrerix.network_module.models.response.car_listing

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Brand, model and colour come as names next to their ids. insured and needRideInsurance are 1
 * or 0. Parcelable, as the add-car screen receives the car to edit in its arguments.
 */
@Parcelize
data class Car(
    @Json(name = "car_id")
    val carId: Int? = null,
    @Json(name = "car_brand")
    val carBrand: String? = null,
    @Json(name = "car_brand_id")
    val carBrandId: Int? = null,
    @Json(name = "car_model")
    val carModel: String? = null,
    @Json(name = "car_model_id")
    val carModelId: Int? = null,
    @Json(name = "car_color")
    val carColor: String? = null,
    @Json(name = "car_color_id")
    val carColorId: Int? = null,
    @Json(name = "insured")
    val insured: Int? = null,
    @Json(name = "need_ride_insurance")
    val needRideInsurance: Int? = null,
    @Json(name = "plate_code")
    val plateCode: String? = null,
    @Json(name = "plate_number")
    val plateNumber: String? = null,
    @Json(name = "plate_source")
    val plateSource: Int? = null,
    @Json(name = "transmission_type")
    val transmissionType: Int? = null
) : Parcelable
