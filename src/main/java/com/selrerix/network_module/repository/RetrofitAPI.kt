/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the
 * implementation, and each suspending method runs one request when called from a coroutine. Most
 * methods return Response of ResponseGeneral or ResponseGeneralArray, so callers must read the
 * HTTP status and body themselves. The four "json?" methods instead return the parsed body
 * directly, so Retrofit throws on a non-2xx reply rather than handing back a Response. All
 * relative paths resolve against the base URL of whichever Retrofit instance builds the interface.
 */
package com.selrerix.network_module.repository

import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.models.request.RequestAddLocation
import com.selrerix.network_module.models.request.RequestAddTip
import com.selrerix.network_module.models.request.RequestCarCreate
import com.selrerix.network_module.models.request.RequestCarDelete
import com.selrerix.network_module.models.request.RequestCarUpdate
import com.selrerix.network_module.models.request.RequestCardDelete
import com.selrerix.network_module.models.request.RequestCreateCard
import com.selrerix.network_module.models.request.RequestCreateRide
import com.selrerix.network_module.models.request.RequestDeleteLocation
import com.selrerix.network_module.models.request.RequestFbLogin
import com.selrerix.network_module.models.request.RequestGetTwilioToken
import com.selrerix.network_module.models.request.RequestPromoCode
import com.selrerix.network_module.models.request.RequestReCreateRide
import com.selrerix.network_module.models.request.RequestRideCancel
import com.selrerix.network_module.models.request.RequestRideRating
import com.selrerix.network_module.models.request.RequestSDKToken
import com.selrerix.network_module.models.request.RequestSendCode
import com.selrerix.network_module.models.request.RequestSignUp
import com.selrerix.network_module.models.request.RequestUpdateLocation
import com.selrerix.network_module.models.request.RequestUpdateProfile
import com.selrerix.network_module.models.request.RequestUpdateRideLocation
import com.selrerix.network_module.models.request.RequestUpdateSocialUser
import com.selrerix.network_module.models.request.RequestUpdateToken
import com.selrerix.network_module.models.request.RequestVerifyCode
import com.selrerix.network_module.models.response.CustomerLocation
import com.selrerix.network_module.models.response.ResponseBanners
import com.selrerix.network_module.models.response.ResponseCreateRide
import com.selrerix.network_module.models.response.ResponseDocuments
import com.selrerix.network_module.models.response.ResponseFbLogin
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.models.response.ResponseGeneralArray
import com.selrerix.network_module.models.response.ResponsePromoCode
import com.selrerix.network_module.models.response.ResponseSendCode
import com.selrerix.network_module.models.response.ResponseTwilioTokenChannel
import com.selrerix.network_module.models.response.ResponseUpdateSocialUser
import com.selrerix.network_module.models.response.ResponseUserProfile
import com.selrerix.network_module.models.response.ResponseVerifyCode
import com.selrerix.network_module.models.response.ResponseWallet
import com.selrerix.network_module.models.response.ResponseWalletTransaction
import com.selrerix.network_module.models.response.car_images.ResponseCarImages
import com.selrerix.network_module.models.response.car_listing.ResponseCarListing
import com.selrerix.network_module.models.response.car_response_model.ResponseCarModel
import com.selrerix.network_module.models.response.cards_response.ResponseCards
import com.selrerix.network_module.models.response.direction_api.DirectionResponse
import com.selrerix.network_module.models.response.geo_coding_response.GeocodingResponse
import com.selrerix.network_module.models.response.meta_data.Meta
import com.selrerix.network_module.models.response.ride_details.ResponseRideDetail
import com.selrerix.network_module.models.response.rides_response.ResponseRide
import com.selrerix.network_module.models.response.services.ResponseServicesItem
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface RetrofitAPI {
    /**
     * These are const vals, so they are compile-time constants and may be used inside annotation
     * arguments as well as in ordinary code.
     */
    companion object {
        const val HEADER_POSTFIX = ": "
        const val HEADER_TAG = "@"

        const val HEADER_TAG_PUBLIC = "public"

    }

    /**
     * Shares its request and reply types with postResendCode; only the endpoint path differs.
     */
    @POST("user/sendcode")
    suspend fun postSendCode(@Body body: RequestSendCode): Response<ResponseGeneral<ResponseSendCode>>

    @POST("user/get-sdk-token")
    suspend fun postGetSdkToken(@Body requestSDKToken: RequestSDKToken): Response<ResponseGeneral<Any>>

    @POST("user/resendcode")
    suspend fun postResendCode(@Body body: RequestSendCode): Response<ResponseGeneral<ResponseSendCode>>

    @POST("user/verifycode")
    suspend fun postVerifyCode(@Body body: RequestVerifyCode): Response<ResponseGeneral<ResponseVerifyCode>>

    @POST("user/signup")
    suspend fun postSignup(@Body body: RequestSignUp): Response<ResponseGeneral<ResponseSendCode>>

    @GET("user/logout")
    suspend fun getLogout(): Response<ResponseGeneral<Any>>

    /**
     * PATCH sends only the fields in the serialized RequestUpdateToken body.
     */
    @PATCH("user/update-device-token")
    suspend fun updateDeviceToken(@Body body: RequestUpdateToken): Response<ResponseGeneral<Any>>

    @GET("user/getprofile")
    suspend fun getUserProfile(): Response<ResponseGeneral<ResponseUserProfile>>

    /**
     * The Int ride type and the is_v2 flag are both appended as query parameters, so the call is
     * GET user/ride?type=...&is_v2=....
     */
    @GET("user/ride")
    suspend fun getUserRides(
        @Query("type") rideType: Int, @Query("is_v2") v2: Boolean
    ): Response<ResponseGeneral<ResponseRide>>

    /**
     * Takes a full page URL from the caller, which replaces the base URL and path, for example a
     * next-page link from a previous ResponseRide; is_v2 is still appended as a query parameter.
     */
    @GET
    suspend fun getUserRidesFromPagination(
        @Url url: String?, @Query("is_v2") v2: Boolean
    ): Response<ResponseGeneral<ResponseRide>>

    @GET("json?")
    suspend fun getDirectionAPI(
        @Query("key") key: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String,
    ): DirectionResponse

    /**
     * Same endpoint as getDirectionAPI, plus departure_time, which is passed as the caller formats
     * it with no conversion here.
     */
    @GET("json?")
    suspend fun getDirectionAPIWithTraffic(
        @Query("key") key: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") waypoints: String,
        @Query("departure_time") departureTime: String,
    ): DirectionResponse

    /**
     * Shares the "json?" path with the direction methods, so it must be called on a Retrofit
     * instance whose base URL points at the geocoding endpoint.
     */
    @GET("json?")
    suspend fun getGeoCoding(
        @Query("key") key: String,
        @Query("place_id") placeId: String,
    ): GeocodingResponse

    /**
     * Latitude and longitude travel as one string in the latlng parameter; its formatting is left
     * to the caller.
     */
    @GET("json?")
    suspend fun getReverseGeoCoding(
        @Query("latlng") latLng: String, @Query("key") key: String
    ): GeocodingResponse


    @GET("todos")
    suspend fun getTodos(): Response<ResponseGeneral<Any>>

    @GET("user/meta")
    suspend fun getMetaData(): Response<ResponseGeneral<Meta>>

    @GET("user/cars")
    suspend fun getCarsList(): Response<ResponseGeneral<ResponseCarListing>>

    @GET("user/ride/car-images/{id}")
    suspend fun getCarImages(
        @Path("id") id: String
    ): Response<ResponseGeneral<ResponseCarImages>>

    @POST("user/get-twilio-token")
    suspend fun getTwilioToken(@Body body: RequestGetTwilioToken): Response<ResponseGeneral<ResponseTwilioTokenChannel>>

    @POST("user/ride/verify-promo-code")
    suspend fun postPromoCode(@Body body: RequestPromoCode): Response<ResponseGeneral<ResponsePromoCode>>

    @POST("user/cars/create")
    suspend fun postCreateCar(@Body body: RequestCarCreate): Response<ResponseGeneral<Any>>

    @PATCH("user/cars/update")
    suspend fun patchUpdateCars(@Body body: RequestCarUpdate): Response<ResponseGeneral<Any>>

    @HTTP(method = "DELETE", path = "user/cars/delete", hasBody = true)
    suspend fun deleteCars(@Body body: RequestCarDelete): Response<ResponseGeneral<Any>>

    @POST("user/facebook-login")
    suspend fun postFbLogin(@Body body: RequestFbLogin): Response<ResponseGeneral<ResponseFbLogin>>

    @POST("user/update-social-user")
    suspend fun postUpdateSocialUser(
        @Body body: RequestUpdateSocialUser
    ): Response<ResponseGeneral<ResponseUpdateSocialUser>>

    /**
     * Only the profile fields are sent here; the picture is uploaded separately through
     * postUpdatePicture.
     */
    @PATCH("user/updateprofile")
    suspend fun patchUpdateProfile(@Body body: RequestUpdateProfile): Response<ResponseGeneral<Any>>

    @GET("user/payment_cards")
    suspend fun getCards(): Response<ResponseGeneral<ResponseCards>>

    @POST("user/payment_cards/create")
    suspend fun postCreateCard(
        @Body requestCreateCard: RequestCreateCard
    ): Response<ResponseGeneral<Any>>

    @HTTP(method = "DELETE", path = "user/payment_cards/delete", hasBody = true)
    suspend fun deleteCard(@Body body: RequestCardDelete): Response<ResponseGeneral<Any>>

    /**
     * Unlike the ResponseGeneralArray endpoints, the list sits inside ResponseGeneral's data, so
     * callers unwrap the generic wrapper to get the banners.
     */
    @GET("user/banners")
    suspend fun getBanners(): Response<ResponseGeneral<List<ResponseBanners>>>

    @POST("user/ride/create")
    suspend fun postCreateRide(
        @Body body: RequestCreateRide
    ): Response<ResponseGeneral<ResponseCreateRide>>

    /**
     * The brand id goes into the path as an Int, unlike getCarImages and getRideDetail, which take
     * String ids.
     */
    @GET("car/brand/{id}/models")
    suspend fun getCarsModelList(
        @Path("id") id: Int
    ): Response<ResponseGeneral<ResponseCarModel>>

    @PATCH("user/locations/update")
    suspend fun updateLocation(@Body body: RequestUpdateLocation): Response<ResponseGeneral<Any>>
    @POST("user/locations/add")
    suspend fun postAddLocation(@Body body: RequestAddLocation): Response<ResponseGeneral<Any>>

    /**
     * is_v2 is sent as a query flag, the same way as in the ride endpoints.
     */
    @GET("user/locations")
    suspend fun getSavedLocations(
        @Query("is_v2") v2: Boolean
    ): Response<ResponseGeneral<CustomerLocation>>

    @GET("user/ride/detail/{id}")
    suspend fun getRideDetail(
        @Path("id") id: String, @Query("is_v2") v2: Boolean
    ): Response<ResponseGeneral<ResponseRideDetail>>

    @PATCH("user/ride/rating")
    suspend fun rideRating(@Body body: RequestRideRating): Response<ResponseGeneral<Any>>

    @GET("user/get-wallet-amount")
    suspend fun getWallet(): Response<ResponseGeneral<ResponseWallet>>

    /**
     * Returns ResponseGeneralArray rather than ResponseGeneral, so the transaction list is read
     * from the array-shaped wrapper.
     */
    @GET("user/get-wallet-transactions")
    suspend fun getWalletTransactions(): Response<ResponseGeneralArray<ResponseWalletTransaction>>

    @HTTP(method = "DELETE", path = "user/locations/delete", hasBody = true)
    suspend fun deleteLocation(@Body body: RequestDeleteLocation): Response<ResponseGeneral<Any>>


    /**
     * Uses the array-shaped wrapper, like getWalletTransactions.
     */
    @GET("user/get-services")
    suspend fun getServices(): Response<ResponseGeneralArray<ResponseServicesItem>>

    @POST("user/ride/cancel")
    suspend fun postRideCancel(@Body body: RequestRideCancel): Response<ResponseGeneral<Any>>

    @POST("user/ride/add-tip")
    suspend fun addTip(@Body body: RequestAddTip): Response<ResponseGeneral<Any>>

    @Multipart
    @POST("user/updatepicture")
    suspend fun postUpdatePicture(
        @Part body: MultipartBody.Part,
    ): Response<ResponseGeneral<Any>>

    /**
     * ride_id is sent as a named part converted by the configured converter, and every element of
     * the list is added as its own part.
     */
    @Multipart
    @POST("user/ride/update-polyline")
    suspend fun postUpdatePolyLine(
        @Part("ride_id") rideId: String,
        @Part polyline_data: ArrayList<MultipartBody.Part>,
    ): Response<ResponseGeneral<Any>>

    /**
     * Sends the ride id, the document id parts and the file parts in one multipart body; the two
     * lists are added in order, docIds first.
     */
    @Multipart
    @POST("user/ride/update-receiver-documents")
    suspend fun postUpdateReceiverDocuments(
        @Part("ride_id") rideId: Int?,
        @Part docIds: ArrayList<MultipartBody.Part>,
        @Part multiPart: ArrayList<MultipartBody.Part>,
    ): Response<ResponseGeneral<ResponseDocuments>>

    /**
     * Unlike postUpdateReceiverDocuments, the ride id travels as a URL query parameter rather than
     * a multipart field, and only the file parts are in the body.
     */
    @Multipart
    @POST("user/ride/upload-receiver-documents")
    suspend fun postUploadReceiverDocuments(
        @Query("ride_id") rideId: Int,
        @Part body: ArrayList<MultipartBody.Part>,
    ): Response<ResponseGeneral<ResponseDocuments>>

    @POST("user/ride/update-ride-location")
    suspend fun postUpdateRideLocations(
        @Body body: RequestUpdateRideLocation,
    ): Response<ResponseGeneral<Any>>

    /**
     * Returns the same ResponseCreateRide type as postCreateRide, so callers can handle a
     * recreated ride the same way as a new one.
     */
    @POST("user/ride/re-create")
    suspend fun postReCreateRide(
        @Body body: RequestReCreateRide,
    ): Response<ResponseGeneral<ResponseCreateRide>>


    /**
     * The reply is the generic ResponseGeneral<Any>, so callers can rely only on the wrapper and
     * HTTP status, not on a typed payload.
     */
    @POST("user/ride/add-car-receiver-details")
    suspend fun postAddCarReceiverDetails(
        @Body requestAddCarReceiverDetails: RequestAddCarReceiverDetails,
    ): Response<ResponseGeneral<Any>>


}
