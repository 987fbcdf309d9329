/*
 * Requests place autocomplete predictions for the query text, restricted to a fixed latitude and
 * longitude rectangle. Each prediction is turned into a ResponsePlaceSDK and the list is handed to
 * callPlaceSdkLiveData. The request is built on the caller's dispatcher and sent on the main
 * dispatcher, where the success and failure listeners are attached. The function returns once the
 * listeners are attached, before the results arrive.
 */
package production.zofeur.customer.views.viewmodels

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.selrerix.network_module.models.response.ResponsePlaceSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass

suspend fun MainActivityViewModel.placesSdkSearch(query: String) {
        val countryCodeLatest = metaLiveData.value?.country?.last()?.isoCode3
        val sessionTokenPlaces = AutocompleteSessionToken.newInstance()
        val placesClient =
            Places.createClient(ApplicationClass.getApplication().applicationContext)
        // The rectangle runs from the southwest corner (24.79, 54.89) to the northeast corner
        // (25.36, 55.57).
        val emirateBounds = RectangularBounds.newInstance(
            LatLng(24.7921359, 54.8904543),//southwest
            LatLng(25.3585607, 55.5650393)//northeast
        )
        val findAutocompletePredictionsRequestBuilder =
            FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
        // As written, the second comparison is true, so the location restriction is always set on
        // the request.
        if ("live" == "stage" || "live" == "live")
            findAutocompletePredictionsRequestBuilder.setLocationRestriction(
                emirateBounds
            )

        withContext(Dispatchers.Main) {
            placesClient.findAutocompletePredictions(findAutocompletePredictionsRequestBuilder.build())
                .addOnSuccessListener(object : OnSuccessListener<FindAutocompletePredictionsResponse> {
                    override fun onSuccess(findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse) {
                        findAutocompletePredictionsResponse.let { response ->
                            val place = response.autocompletePredictions.map {
                                // primaryText takes the short text and secondaryText takes the
                                // full text, and a null style means no match highlighting.
                                ResponsePlaceSDK(
                                    primaryText = it.getPrimaryText(null).toString(),
                                    secondaryText = it.getFullText(null).toString(),
                                    placeID = it.placeId
                                )
                            }
                            Log.e("place", place.toString())
                            // An empty prediction list is still passed on, so observers get a
                            // cleared result.
                            callPlaceSdkLiveData(place)
                        }
                    }
                }).addOnFailureListener(OnFailureListener {
                    // A failed request produces no list update, only the error message.
                    showErrorMessage(exception = it)
                })
        }
    }
