/*
 * Deletes a saved card, following the same success, server-error and exception paths as the car
 * deletion. It does not toggle the loader. On success it shows the server message in the SUCCESS
 * style and then reloads the cards.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestCardDelete
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

internal suspend inline fun MainActivityViewModel.callDeleteCardsRequest(requestCardDelete: RequestCardDelete) {
    try {
        val deleteCardResult =
            ApiRepository.callDeleteCardApi(
                requestCardDelete
            )
        when (deleteCardResult) {
            is Success<*> -> {

                val response = deleteCardResult.data as Response<*>

                // Non-2xx responses skip the logging and the reload and pass the raw error body to
                // handleServerError.
                if (response.isSuccessful) {

                    val deleteCard =
                        ApplicationClass.languageJson?.appsFlyer?.delete_card
                            ?: ""

                    logEventsWithNoRide(deleteCard)

                    // The cast allows a null body, so update falls back to 0 and the message falls
                    // back to "".
                    val body = response.body() as ResponseGeneral<*>?
                    updateAvailable(body?.update ?: 0)
                    // The notification and callGetCards run on the main dispatcher, after the
                    // event has been logged and the update flag applied.
                    withContext(Dispatchers.Main) {
                        callMessageNotification(
                            body?.message ?: "",
                            DisplayNotification.STYLE.SUCCESS
                        )
                        callGetCards()
                    }


                } else {

                    handleServerError(response.errorBody())

                }
            }

            is com.selrerix.network_module.repository.Error -> {
                // The repository signals failure as an Error value, not by throwing.
                showErrorMessage(deleteCardResult.exception)
            }

            else -> {}
        }
    } catch (e: Exception) {
        // Any exception from the call or the casts is shown to the user instead of being rethrown.
        showErrorMessage(e)
    }
}
