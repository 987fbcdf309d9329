package production.zofeur.customer.views.viewmodels

import com.selrerix.network_module.models.response.ResponseGeneral
import com.selrerix.network_module.repository.Error
import com.selrerix.network_module.repository.Result
import com.selrerix.network_module.repository.Success
import kotlin.jvm.internal.Ref
import production.zofeur.customer.views.utils.DisplayNotification
import retrofit2.Response

/**
 * The Ref holders are shared with the caller, so changes to message here are visible outside this
 * object.
 */
class PostAddCarReceiverAndDocumentsResults(
    private val parent: PostAddCarReceiverAndDocuments,
    private val results: Ref.ObjectRef<List<Result<Any>>>,
    private val message: Ref.ObjectRef<String?>
) {
    suspend operator fun invoke() {
        for (result in results.element) {
            if (result is Success) {
                val response = result.data as Response<*>
                parent.viewModel.updateAvailable((response.body() as ResponseGeneral<*>?)?.update ?: 0)
                // Each Success replaces the previous message, so the last successful result's
                // message is the one shown.
                message.element = (response.body() as ResponseGeneral<*>?)?.message
            }
            if (result is Error) {
                parent.viewModel.showErrorMessage(result.exception)
            }
        }
        // Shown only when no result was an Error. A missing message is shown as an empty string.
        if (results.element.none { it is Error }) {
            parent.viewModel.callMessageNotification(
                message.element ?: "",
                DisplayNotification.STYLE.SUCCESS
            )
            parent.viewModel.setNavigateBack()
        }
    }
}
