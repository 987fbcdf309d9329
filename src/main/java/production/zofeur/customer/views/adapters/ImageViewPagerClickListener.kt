/*
 * Wraps a caller-supplied callback; serviceType hands the given ResponseBanners straight to it.
 */
package production.zofeur.customer.views.adapters

import com.selrerix.network_module.models.response.ResponseBanners

class ImageViewPagerClickListener(val service:(service: ResponseBanners) -> Unit) {

    fun serviceType(responseBanner: ResponseBanners) = service(responseBanner)

}
