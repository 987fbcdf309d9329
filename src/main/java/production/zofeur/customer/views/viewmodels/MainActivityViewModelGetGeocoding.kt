/*
 * Looks up a place by key and id through the geocoding API, builds a ResponsePlaceSDKDetail from
 * the first result plus the given address, and hands it to callPlaceDetailLiveData on the main
 * thread; any exception goes to showErrorMessage.
 */
package production.zofeur.customer.views.viewmodels

import com.google.android.gms.maps.model.LatLng
import com.selrerix.network_module.models.response.ResponsePlaceSDKDetail
import com.selrerix.network_module.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivityViewModel.getGeocodingPlaceDetail(
    placeKey: String,
    placeId: String,
    address: String
) {
    try {
        val response =
            ApiRepository.callGeocodingApi(placeKey, placeId)
        // Only the first result is read; an empty results list makes get(0) throw, which lands in
        // the catch below.
        val lat = response.results?.get(0)?.geometry?.location?.lat
        val long = response.results?.get(0)?.geometry?.location?.lng
        var latLng: LatLng? = null
        // latLng stays null unless both coordinates are present.
        if (lat != null && long != null) {
            latLng = LatLng(lat, long)
        }
        val responsePlaceSDKDetail = ResponsePlaceSDKDetail(
            response.results?.get(0)?.placeId.toString(),
            address,
            latLng,
            response.results?.get(0)?.addressComponents?.get(0)?.shortName.toString(),
            response.results?.get(0)?.addressComponents
                ?.firstOrNull { it.types?.contains("locality") == true}
                ?.shortName
        )
        // The result is handed over on the Main dispatcher.
        withContext(Dispatchers.Main) {
            callPlaceDetailLiveData(responsePlaceSDKDetail)
        }
    } catch (e: Exception) {
        showErrorMessage(e)
    }
}
