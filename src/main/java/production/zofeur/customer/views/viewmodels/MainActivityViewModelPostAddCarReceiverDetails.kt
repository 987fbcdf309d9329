/*
 * Sends car receiver details through the repository inside MainActivityViewModel's coroutine
 * scope, with the loader shown throughout. A successful HTTP response logs an event, passes on the
 * body's update flag, posts true to the receiver document state and runs the success step on the
 * main thread.
 */
package production.zofeur.customer.views.viewmodels

import androidx.lifecycle.viewModelScope
import com.selrerix.network_module.models.request.RequestAddCarReceiverDetails
import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.ApiRepository
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Result
import com.selrerix.network_module.repository.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import production.zofeur.customer.views.ApplicationClass
import retrofit2.Response

fun MainActivityViewModel.postAddCarReceiverDetails(requestAddCarReceiverDetails : RequestAddCarReceiverDetails){ viewModelScope.launch {

    try {

        toggleLoader(true)

        val apiCall : Result<Any> = ApiRepository.callAddCarReceiverDetails(requestAddCarReceiverDetails)
        if (apiCall is Success){
            val response : Response<*> = apiCall.data as Response<*>

            if (response.isSuccessful){
                logEvents(ApplicationClass.languageJson?.appsFlyer?.save_details ?:"",null)

                val body : ResponseGeneral<*>? = response.body() as ResponseGeneral<*>?
                updateAvailable(body?.update ?: 0)
                _carReceiverDocument.postValue(true)
                withContext(Dispatchers.Main){
                    PostAddCarReceiverDetailsOnSuccess(response, PostAddCarReceiverDetailsCall(this@postAddCarReceiverDetails))()
                }
            }else {
                // A Success holding a non-2xx response is handed over with its error body.
                handleServerError(response.errorBody())
            }
        }

        if (apiCall is Error){
            showErrorMessage(apiCall.exception)
        }

    }catch (e :Exception){
        // Exceptions thrown anywhere in the request, including the casts, end up here too.
        showErrorMessage(e)
    }finally {
        // Runs after every outcome so the loader is hidden again.
        toggleLoader(false)
    }
}}
