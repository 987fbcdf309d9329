/*
 * Hands a completed token task to the view model, sending a successful result through
 * sendTokenUpdate in a coroutine on model.coroutineScope.
 */
package production.zofeur.customer.views.viewmodels

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch

internal class TokenCompleteListener(private val model: MainActivityViewModel) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A failed task is dropped without any report.
        if (task.isSuccessful) {
            val token: String? = task.result
            model.coroutineScope.launch {
                model.sendTokenUpdate(token)
            }
        }
    }
}
