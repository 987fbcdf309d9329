package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

class PostAddCarReceiverDetailsOnSuccess(
    private val response: Response<*>,
    private val parent: PostAddCarReceiverDetailsCall
) {
    /**
     * A null body gives an empty message. A non-null body of another type throws
     * ClassCastException.
     */
    suspend operator fun invoke() {
        parent.viewModel.callMessageNotification(
            (response.body() as ResponseGeneral<*>?)?.message ?: "",
            DisplayNotification.STYLE.SUCCESS
        )
    }
}
