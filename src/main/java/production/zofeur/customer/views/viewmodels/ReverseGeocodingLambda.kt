/*
 * Reverse-geocodes a coordinate pair through ApiRepository, builds a place detail from the first
 * result and passes it to the view model's temporary pin handler on the main thread. Any exception
 * from the call or from reading the response goes to the view model's error display instead of
 * propagating.
 */
package production.zofeur.customer.views.viewmodels

import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.models.response.geo_coding_response.GeocodingResponse
import com.selrerix.network_module.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReverseGeocodingLambda(
    private val viewModel: MainActivityViewModel,
    private val latitude: String,
    private val longitude: String,
    private val key: String) {
    suspend operator fun invoke() {
        try {
            val response: GeocodingResponse =
                ApiRepository
                    .callReverseGeocodingApi(key, "$latitude,$longitude")
            // These locals shadow the constructor fields, so from here on latitude and longitude
            // come from the geocoded result, not the request.
            val latitude = response.results?.get(0)?.geometry?.location?.lat
            val longitude = response.results?.get(0)?.geometry?.location?.lng
            // If either coordinate is missing, the LatLng is null instead of a default position.
            val latLng = if (latitude != null && longitude != null)
                LatLng(latitude, longitude) else null
            // Calling toString on a null value gives the text "null", so a missing field becomes
            // that string rather than null.
            val placeId = response.results?.get(0)?.placeId.toString()
            val address = response.results?.get(0)?.formattedAddress.toString()
            val shortName = response.results?.get(0)?.addressComponents?.get(0)?.shortName.toString()
            // Short name of the first address component typed as a locality
            val locality = response.results?.get(0)?.addressComponents?.find {
                it.types?.contains("locality") == true
            }?.shortName
            withContext(Dispatchers.Main) {
                viewModel.callTempPinLocation(
                    ResponsePlaceSDKDetail(
                        placeId,
                        address,
                        latLng,
                        shortName,
                        locality
                    )
                )
            }
        } catch (e: Exception) {
            // An empty results or component list makes get(0) throw, and that exception is handled
            // here too.
            viewModel.showErrorMessage(e)
        }
    }
}
