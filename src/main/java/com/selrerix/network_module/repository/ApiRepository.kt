/*
 * Wraps every backend and Google Maps request the app makes in one shared object, so callers get a
 * ready client and never touch Retrofit themselves. Backend calls go through callApi, which runs
 * the request in the caller's coroutine and hands back a Success holding the Retrofit Response or
 * an Error holding the exception. The geocoding and direction calls are the exceptions: they
 * return the parsed body directly, so their failures are thrown to the caller. Clients are chosen
 * per call by base URL, and one separate builder serves only the receiver-document uploads.
 */
package com.selrerix.network_module.repository

import com.google.android.gms.maps.model.LatLng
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
import com.selrerix.network_module.utils.Enums
import java.util.concurrent.CancellationException
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Part

/**
 * Single shared instance: the four Retrofit clients below are built once per base URL, on first
 * use, and reused by every call. Each access reads the URL settings (see Enums.RetrofitBaseUrl),
 * so a setting changed at run time takes effect on the next call.
 */
object ApiRepository {

    /**
     * A custom getter with no backing field, so getRetrofitInstance is asked for a client on every
     * access. It is internal, so other classes in this module can reach the same client.
     */
    internal val api: RetrofitAPI get() = RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL)
    /**
     * Same base URL as api but built by RetrofitBuilderForSomeAPI. In this object it is used only
     * by the two receiver-document multipart calls, so changes to that builder affect just those
     * uploads.
     */
    internal val specificApi: RetrofitAPI get() =
        RetrofitBuilderForSomeAPI.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL)
    /**
     * Client for the direction requests. It reads the map base URL instead of the backend one.
     */
    private val googleApi: RetrofitAPI get() =
        RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL_MAP)

    /**
     * Client for the two geocoding calls, on its own base URL.
     */
    private val googleGeocodingApi: RetrofitAPI get() =
        RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL_GEO_CODING)

    /**
     * The interface method takes the coordinate string first and the key second, the reverse of
     * getGeoCoding below. Swapping these positional arguments would send the key as the location.
     * There is no callApi wrapper here, so network and parse errors propagate to the caller.
     */
    suspend fun callReverseGeocodingApi(key: String, latLng: String): GeocodingResponse =
        googleGeocodingApi.getReverseGeoCoding(latLng, key)

    /**
     * Key first, then placeId. Like the other Google calls it is unwrapped, so exceptions reach
     * the caller.
     */
    suspend fun callGeocodingApi(key: String, placeId: String): GeocodingResponse =
        googleGeocodingApi.getGeoCoding(key, placeId)

    /**
     * Turns the two end points and the stop list into the string forms the direction endpoint
     * takes. isTraffic then picks between two interface methods. The body is returned as is, and
     * any exception is left to the caller.
     */
    suspend fun callDirectionApi(
        directionKey: String,
        location1: LatLng,
        location2: LatLng,
        locations: ArrayList<LatLng>,
        isTraffic: Boolean,

        ): DirectionResponse {

        // Example: latitude 24.7 and longitude 46.6 give "24.7,46.6". The same form is used for
        // the destination and for each waypoint.
        val origin = "${location1.latitude},${location1.longitude}"
        val destination = "${location2.latitude},${location2.longitude}"
        // Waypoints as "lat,lng" pairs separated by "|"
        val join = locations.joinToString("|") {
            it.latitude.toString() + "," + it.longitude.toString()
        }

        // Only the traffic variant gets a departure time, fixed to "now". The plain variant sends
        // origin, destination and waypoints alone.
        return if (isTraffic) {
            googleApi.getDirectionAPIWithTraffic(
                key = directionKey,
                origin = origin,
                destination = destination,
                waypoints = join,
                departureTime = "now"
            )
        } else {
            googleApi.getDirectionAPI(
                key = directionKey,
                origin = origin,
                destination = destination,
                waypoints = join
            )
        }

    }

    /**
     * A Success here only means a Response came back. Retrofit does not throw on a non-2xx status,
     * so callers still have to check the response code and body.
     */
    suspend fun callLogoutApi(): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.getLogout() }
    }

    suspend fun callMetaApi(): Result<Response<ResponseGeneral<Meta>>> {
        return callApi { api.getMetaData() }
    }

    /**
     * The send and resend calls share RequestSendCode and ResponseSendCode but hit different
     * interface methods. Callers can reuse one request object for both.
     */
    suspend fun callSendCodeApi(requestSignUp: RequestSendCode): Result<Response<ResponseGeneral<ResponseSendCode>>> {
        return callApi { api.postSendCode(requestSignUp) }
    }

    suspend fun callFbLoginApi(requestFacebookLogin: RequestFbLogin): Result<Response<ResponseGeneral<ResponseFbLogin>>> {
        return callApi { api.postFbLogin(requestFacebookLogin) }
    }

    /**
     * Same request and response types as callSendCodeApi, but a separate endpoint method.
     */
    suspend fun callResendCodeApi(requestSignUp: RequestSendCode): Result<Response<ResponseGeneral<ResponseSendCode>>> {
        return callApi { api.postResendCode(requestSignUp) }
    }


    suspend fun callVerifyCodeApi(requestVerifyCode: RequestVerifyCode): Result<Response<ResponseGeneral<ResponseVerifyCode>>> {
        return callApi {
            api.postVerifyCode(requestVerifyCode)
        }
    }


    suspend fun callAddLocationApi(requestAddLocation: RequestAddLocation): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.postAddLocation(requestAddLocation) }
    }

    suspend fun callUpdateSocialUserApi(requestUpdateSocialUser: RequestUpdateSocialUser): Result<Response<ResponseGeneral<ResponseUpdateSocialUser>>> {
        return callApi { api.postUpdateSocialUser(requestUpdateSocialUser) }
    }

    /**
     * Sign-up returns ResponseSendCode, the same body type as the send-code calls. Callers can
     * therefore handle both responses the same way.
     */
    suspend fun callSignUpApi(requestSignUp: RequestSignUp): Result<Response<ResponseGeneral<ResponseSendCode>>> {
        return callApi { api.postSignup(requestSignUp) }
    }

    /**
     * The single multipart part is forwarded unchanged to postUpdatePicture. The caller must build
     * the part, including its form name and media type.
     */
    suspend fun callUpdatePictureApi(@Part body: MultipartBody.Part): Result<Response<ResponseGeneral<Any>>> =
        callApi { api.postUpdatePicture(body) }


    suspend fun callProfileApi(): Result<Response<ResponseGeneral<ResponseUserProfile>>> {
        return callApi { api.getUserProfile() }
    }

    /**
     * The true flag is a fixed literal, so callers of this method cannot change it.
     */
    suspend fun callSavedLocationsApi(): Result<Response<ResponseGeneral<CustomerLocation>>> {
        return callApi { api.getSavedLocations(true) }
    }


    suspend fun callUpdateLocationApi(requestUpdateLocation: RequestUpdateLocation): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.updateLocation(requestUpdateLocation) }
    }

    suspend fun callDeleteLocationApi(requestDeleteLocation: RequestDeleteLocation): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.deleteLocation(requestDeleteLocation) }
    }


    suspend fun callUpdateProfileApi(requestUpdateProfile: RequestUpdateProfile): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.patchUpdateProfile(requestUpdateProfile) }
    }

    //region: Cars API

    suspend fun callCarListingApi(): Result<Response<ResponseGeneral<ResponseCarListing>>> {
        return callApi { api.getCarsList() }

    }

    /**
     * The id is forwarded as the only argument to getCarsModelList. Which list comes back depends
     * on that id.
     */
    suspend fun callCarsModelListingApi(id: Int): Result<Response<ResponseGeneral<ResponseCarModel>>> {
        return callApi { api.getCarsModelList(id) }

    }

    suspend fun callDeleteCarApi(requestCarDelete: RequestCarDelete): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.deleteCars(requestCarDelete) }
    }

    suspend fun callCreateCarApi(requestCarCreate: RequestCarCreate): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.postCreateCar(requestCarCreate) }
    }

    suspend fun callUpdateCarApi(requestCarUpdate: RequestCarUpdate): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.patchUpdateCars(requestCarUpdate) }
    }
    //endregion

    //region: Ride/Bookings API calls
    suspend fun callGetUserRidesApi(rideType: Int): Result<Response<ResponseGeneral<ResponseRide>>> {
        // rideType is passed through untouched, and the second argument is always true.
        return callApi { api.getUserRides(rideType, true) }
    }


    suspend fun callGetCarImages(rideId: String): Result<Response<ResponseGeneral<ResponseCarImages>>> {
        return callApi { api.getCarImages(rideId) }
    }


    /**
     * The url string is handed to the interface as given, together with a fixed true. Building or
     * checking it is up to the caller.
     */
    suspend fun callGetUserRidesFromPaginationApi(url: String): Result<Response<ResponseGeneral<ResponseRide>>> {
        return callApi { api.getUserRidesFromPagination(url, true) }
    }


    suspend fun callUploadUserReceiverDocuments(
        rideId: Int,
        @Part body: ArrayList<MultipartBody.Part>
    ): Result<Response<ResponseGeneral<ResponseRide>>> = callApi {
        // Routed through specificApi rather than api. Each element of body becomes its own
        // multipart part in the request.
        specificApi.postUploadReceiverDocuments(rideId, body)
    } as Result<Response<ResponseGeneral<ResponseRide>>>

    suspend fun callUpdatePolyline(
        rideId: String,
        @Part body: ArrayList<MultipartBody.Part>
    ): Result<Response<ResponseGeneral<Any>>> = callApi {
        api.postUpdatePolyLine(rideId, body)
    }

    suspend fun callUpdateUserReceiverDocuments(
        rideId: Int,
        @Part docIds: ArrayList<MultipartBody.Part>,
        @Part body: ArrayList<MultipartBody.Part>
    ): Result<Response<ResponseGeneral<ResponseRide>>> = callApi {
        // Document ids and file parts go in as two separate part lists, both sent with rideId
        // through specificApi.
        specificApi.postUpdateReceiverDocuments(rideId, docIds, body)
    } as Result<Response<ResponseGeneral<ResponseRide>>>

    suspend fun callAddCarReceiverDetails(requestAddCarReceiverDetails: RequestAddCarReceiverDetails): Result<Response<ResponseGeneral<ResponseRide>>> {
        // Declared to return ResponseRide, so callers read the updated ride from the body of this
        // call.
        return callApi { api.postAddCarReceiverDetails(requestAddCarReceiverDetails) } as Result<Response<ResponseGeneral<ResponseRide>>>
    }

    suspend fun callUpdateRideLocationApi(requestUpdateRideLocation: RequestUpdateRideLocation): Result<Response<ResponseGeneral<Any>>> {
        // The general Any body means callers can rely only on the response status and the wrapper
        // fields.
        return callApi { api.postUpdateRideLocations(requestUpdateRideLocation) }
    }
    //endregion

    //region: Services component API calls
    suspend fun callGetServices(): Result<Response<ResponseGeneralArray<ResponseServicesItem>>> {
        // This endpoint's body is a ResponseGeneralArray instead of ResponseGeneral, so the items
        // arrive as a list type.
        return callApi { api.getServices() }
    }


    //endregion

    //region:Create Ride

    suspend fun callCreateRideApi(requestCreateRide: RequestCreateRide): Result<Response<ResponseGeneral<ResponseCreateRide>>> {
        // Create and re-create both yield ResponseCreateRide, so the same result handling works
        // for both.
        return callApi { api.postCreateRide(requestCreateRide) }
    }

    suspend fun callReCreateRideApi(requestReCreateRide: RequestReCreateRide): Result<Response<ResponseGeneral<ResponseCreateRide>>> {
        return callApi { api.postReCreateRide(requestReCreateRide) }
    }

    suspend fun callCancelRideApi(requestRideCancel: RequestRideCancel): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.postRideCancel(requestRideCancel) }
    }

    //endregion


    suspend fun callVerifyPromoCode(requestPromoCode: RequestPromoCode): Result<Response<ResponseGeneral<ResponsePromoCode>>> {
        return callApi {
            api.postPromoCode(
                requestPromoCode
            )
        }
    }

    suspend fun callGetWalletAmountApi(): Result<Response<ResponseGeneral<ResponseWallet>>> {
        return callApi {
            api.getWallet()
        }
    }

    suspend fun callUpdateToken(requestUpdateToken: RequestUpdateToken): Result<Response<ResponseGeneral<Any>>> {
        return callApi {
            api.updateDeviceToken(requestUpdateToken)
        }
    }


    suspend fun callRideDetailApi(id: String): Result<Response<ResponseGeneral<ResponseRideDetail>>> {
        // The id travels as a String with a fixed true flag, while the receiver-document calls
        // take an Int ride id.
        return callApi { api.getRideDetail(id, true) }
    }

    suspend fun callRideRating(requestRideRating: RequestRideRating): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.rideRating(requestRideRating) }
    }

    suspend fun callAddTip(requestAddTip: RequestAddTip): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.addTip(requestAddTip) }
    }

    /**
     * The body's data is a List of banners inside the ResponseGeneral wrapper.
     */
    suspend fun callBanners(): Result<Response<ResponseGeneral<List<ResponseBanners>>>> {
        return callApi { api.getBanners() }
    }

    suspend fun callGetSdkToken(requestSDKToken: RequestSDKToken): Result<Response<ResponseGeneral<Any>>> {
        // The body type is Any, so any token in the response has to be read by the caller from the
        // general wrapper.
        return callApi {
            api.postGetSdkToken(requestSDKToken)
        }
    }

    suspend fun callCreateCard(requestCreateCard: RequestCreateCard): Result<Response<ResponseGeneral<Any>>> {
        return callApi {
            api.postCreateCard(
                requestCreateCard
            )
        }
    }

    suspend fun callGetCard(): Result<Response<ResponseGeneral<ResponseCards>>> {
        return callApi { api.getCards() }
    }


    /**
     * Card deletion goes through a request object, not a bare id.
     */
    suspend fun callDeleteCardApi(requestCardDelete: RequestCardDelete): Result<Response<ResponseGeneral<Any>>> {
        return callApi { api.deleteCard(requestCardDelete) }
    }
    
    suspend fun callGetTwilioToken(requestTwilioToken: RequestGetTwilioToken): Result<Response<ResponseGeneral<ResponseTwilioTokenChannel>>> {
        // The request object is sent through getTwilioToken, and the reply is parsed into
        // ResponseTwilioTokenChannel.
        return callApi { api.getTwilioToken(requestTwilioToken) }
    }


    /**
     * Like the services call, this uses the array wrapper, so transactions come back as a list
     * type.
     */
    suspend fun callWalletTransactionAPI(): Result<Response<ResponseGeneralArray<ResponseWalletTransaction>>> {
        return callApi { api.getWalletTransactions() }
    }


    // Wraps the call's response in Success, or any other thrown exception in Error; cancellation is rethrown
    private suspend fun <T> callApi(api: suspend () -> Response<T>) = try {
        // The request runs in the calling coroutine, with no dispatcher switch here. The calling
        // scope therefore decides which thread it runs on.
        Success(api())
    } catch (e: CancellationException) {
        // On the JVM, the coroutine CancellationException is this same class. Without the rethrow,
        // cancelling the caller would come back as an Error, and the cancelled coroutine would
        // carry on as if a network call had failed.
        throw e
    } catch (e: Exception) {
        // Only Exception subclasses are caught, so a thrown Error such as OutOfMemoryError still
        // propagates. IO failures and body parsing failures become Error values that hold the
        // exception.
        Error(e)
    }

}
