/*
 * Sends the fb login request with the loader shown and routes the result. A successful response
 * with a token stores the token, then calls getUserProfile and callUpdateToken, then navigates to
 * home on the main dispatcher. A successful response without a token runs loginEmptyTokenLambda
 * instead, and a non-successful response goes to handleServerError. Error results and thrown
 * exceptions are both reported through showErrorMessage, and the finally block hides the loader on
 * every path.
 */
package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.request.RequestFbLogin
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import production.zofeur.customer.R
import production.zofeur.customer.views.models.helper.NavigationModel
import production.zofeur.customer.views.utils.Enums

suspend fun MainActivityViewModel.fbLoginFlow(requestFbLogin: RequestFbLogin) {
    try {
        toggleLoader(true)
        val result = ApiRepository.callFbLoginApi(requestFbLogin)
        if (result is Success) {
            /*
            Success
             */
            if (result.data.isSuccessful) {
                // With a null body the update flag falls back to 0.
                updateAvailable(result.data.body()?.update ?: 0)
                // postValue lets this run off the main thread, and the data is posted before the
                // token check, so observers receive it even on the empty-token path.
                _fbLoginLiveData.postValue(result.data.body()?.data)
                // An empty token, a null token or a null body takes this branch.
                if (result.data.body()?.data?.token.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        // no token in the response
                        loginEmptyTokenLambda()
                    }
                } else {
                    // token received: store it and open home
                    tinyDB.putString(
                        Enums.TinyDBKeys.TOKEN_USER.key,
                        result.data.body()?.data?.token
                            ?: ""
                    )
                    getUserProfile()
                    callUpdateToken()
                    // Both UI steps, this navigation and the empty-token lambda, are switched to
                    // the main dispatcher.
                    withContext(Dispatchers.Main) {
                        setNavigateTo(
                            NavigationModel(
                                id = R.id.action_loginFragment_to_homeFragment
                            )
                        )
                    }
                }
            } else {
                /*
           Server side errors or errors come back from server
             */
                handleServerError(result.data.errorBody())
            }
        }
        // A result that is neither Success nor Error falls through with no message, but the loader
        // is still hidden.
        if (result is Error) {
            showErrorMessage(exception = result.exception)
        }
    } catch (e: Exception) {
        // Exceptions from the call or from either branch, withContext included, are reported the
        // same way as an Error result.
        showErrorMessage(exception = e)
    } finally {
        toggleLoader(false)
    }
}
